/*
 * Shows saved heart-rate records in a list, or an empty-state text when there are none.
 * onCreateView binds three required views and throws with the first missing ID. loadHistory reads
 * every record, reverses the returned order, builds a fresh adapter with this fragment as its
 * listener, and switches between the list and the empty text. The list is rebuilt on view
 * creation, on each resume, and when request code 10 returns RESULT_OK.
 */
package app.tracker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.HeartRateAdapter;
import app.adapters.HeartRateAdapter.HeartRateListener;
import bindings.HistoryBinding;
import com.zalvitro.healthheartrate.database.UserModelDatabase;
import com.xf.zhengjuexpert.R;
import app.model.HeartRecord;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.List;

public class HistoryFragment extends Fragment implements HeartRateListener {

    public HistoryBinding binding;

    public List<HeartRecord> records;
    public HeartRateAdapter adapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_history, container, false);
        // Each nested check sets i before its lookup, so falling through to the throw reports that
        // view's resource name.
        int i = R.id.rcv_history;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rcv_history);
        if (recyclerView != null) {
            i = R.id.tvEmpty;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvEmpty);
            if (textView != null) {
                i = R.id.tvHistory;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvHistory);
                if (appCompatTextView != null) {
                    binding = new HistoryBinding((RelativeLayout) inflate, recyclerView, textView, appCompatTextView);
                    return inflate;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // loadHistory creates the adapter, so notifyDataSetChanged must come after it; before this
        // call adapter is null.
        loadHistory();
        adapter.notifyDataSetChanged();
        // This throws NullPointerException if the fragment has no context here.
        Intrinsics.checkNotNullParameter(getContext(), "context");

    }

    @Override
    public void onResume() {
        super.onResume();
        loadHistory();
        adapter.notifyDataSetChanged();
    }

    public void loadHistory() {
        records = UserModelDatabase.getInstance(getContext()).userModelDao().getAll();
        // Reverses the list in place, so records holds the rows in the opposite of the order
        // getAll returns them.
        Collections.reverse(records);
        // Each load makes a new adapter and replaces the old one rather than updating it.
        adapter = new HeartRateAdapter(records, requireActivity(), this);
        ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        ((RecyclerView) binding.recyclerView).setAdapter(adapter);
        // An empty result hides the list and shows the empty text; otherwise the reverse happens.
        if (records.size() == 0) {
            ((TextView) binding.emptyView).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
        } else {
            ((TextView) binding.emptyView).setVisibility(View.GONE);
            ((RecyclerView) binding.recyclerView).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10 with RESULT_OK reloads; any other result leaves the current list as
        // it is.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            loadHistory();
        }
    }
}
