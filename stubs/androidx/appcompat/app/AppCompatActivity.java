// Stand-in for androidx.appcompat's AppCompatActivity: the framework Activity plus a fragment
// manager, the back dispatcher and the forwarding of resume and results to the fragments; only the
// members this app calls.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends Activity {

    /** onBackPressed() here does the activity's default back, past any override of it. */
    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher();

    private final FragmentManager supportFragmentManager = new FragmentManager(this);

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    public FragmentManager getSupportFragmentManager() {
        return supportFragmentManager;
    }

    @Override
    protected void onResume() {
        super.onResume();
        supportFragmentManager.dispatchResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Fragment fragment = supportFragmentManager.requester(requestCode);
        if (fragment != null) {
            fragment.onActivityResult(requestCode & 0xffff, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Fragment fragment = supportFragmentManager.requester(requestCode);
        if (fragment != null) {
            fragment.onRequestPermissionsResult(requestCode & 0xffff, permissions, grantResults);
        }
    }

    public class OnBackPressedDispatcher {
        public void onBackPressed() {
            AppCompatActivity.super.onBackPressed();
        }
    }
}
