/*
 * Empty AppCompatActivity subclass that the activities in this package extend.
 */
package mn.pigeon.ui.shared.activity;

import android.support.v7.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {

}
