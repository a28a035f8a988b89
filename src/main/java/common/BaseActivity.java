package common;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common base of the app's full screens.
 */
public class BaseActivity extends AppCompatActivity {
}
