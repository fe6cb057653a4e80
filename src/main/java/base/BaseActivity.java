package base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import storage.AppStorage;

/**
 * Base of the app's screens. It gives AppStorage the application context.
 */
public class BaseActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppStorage.context = getApplicationContext();
    }
}
