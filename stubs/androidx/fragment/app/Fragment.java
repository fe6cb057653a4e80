// Stand-in for androidx.fragment's Fragment: hosted by an AppCompatActivity through its
// FragmentManager; only the members this app calls.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

public class Fragment {

    /** Set while the fragment is attached to its host. */
    AppCompatActivity host;

    public Context getContext() {
        return host;
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final AppCompatActivity getActivity() {
        return host;
    }

    public final AppCompatActivity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    /** The result comes back to this fragment's onActivityResult through the host. */
    public void startActivityForResult(Intent intent, int requestCode) {
        AppCompatActivity activity = requireActivity();
        activity.startActivityForResult(intent, activity.getSupportFragmentManager().requestCodeFor(this, requestCode));
    }

    /** The result comes back to this fragment's onRequestPermissionsResult through the host. */
    public final void requestPermissions(String[] permissions, int requestCode) {
        AppCompatActivity activity = requireActivity();
        activity.requestPermissions(permissions, activity.getSupportFragmentManager().requestCodeFor(this, requestCode));
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onDestroyView() {
    }
}
