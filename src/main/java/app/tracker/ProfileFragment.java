/*
 * Shows a fixed, three-entry profile menu. onCreateView inflates the layout and binds the list and
 * the title text, throwing with the ID of the first view missing. onViewCreated builds the entries
 * from string resources and icons, stores them in items, and hands them to ProfileAdapter with
 * this fragment as the click listener.
 */
package app.tracker;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ProfileAdapter;
import com.xf.zhengjuexpert.R;
import app.model.IconItem;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import app.binding.DialogBinding;

import java.util.ArrayList;
import java.util.List;

public class ProfileFragment extends Fragment implements ProfileAdapter.ProfileClickListener {

    public DialogBinding binding;
    public List<IconItem> items;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_profile, container, false);
        // i names the view being looked up, so the thrown message reports whichever required view
        // is absent.
        int i = R.id.rcv_profile;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rcv_profile);
        if (recyclerView != null) {
            i = R.id.tv_heart_monitor;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_heart_monitor);
            if (appCompatTextView != null) {
                binding = new DialogBinding((RelativeLayout) inflate, recyclerView, appCompatTextView);
                return inflate;
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        ArrayList<IconItem> arrayList = new ArrayList<>();
        // The order of the adds sets the list order: agreement, privacy policy, then about us; the
        // first and third entries share the same icon.
        String string = getString(R.string.agreement);

        IconItem iconItem = new IconItem(R.drawable.ic_profile_3, string);
        arrayList.add(iconItem);
        String string2 = getString(R.string.privacy_policy);
        IconItem iconItem2 = new IconItem(R.drawable.ic_profile_5, string2);
        arrayList.add(iconItem2);
        String string3 = getString(R.string.about_us);
        IconItem iconItem3 = new IconItem(R.drawable.ic_profile_3, string3);
        arrayList.add(iconItem3);
        // items and the adapter share this one list object.
        items = arrayList;

        Context context = getContext();
        List<IconItem> list = items;
        ProfileAdapter profileAdapter = new ProfileAdapter(context, list, this);
        ((RecyclerView) binding.recyclerView).setAdapter(profileAdapter);
        ((RecyclerView) binding.recyclerView).setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // This throws NullPointerException if the fragment has lost its context by this point.
        Intrinsics.checkNotNullParameter(getContext(), "context");

    }

    @Override
    public void onResume() {
        // There is no refresh on resume, because the menu is built once per view.
        super.onResume();
    }



}
