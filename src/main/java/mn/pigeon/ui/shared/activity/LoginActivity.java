/*
 * Login screen. On start it reads the first stored UserTable row; if that row is marked logged in,
 * it goes straight to MainActivity. Otherwise the login button builds a URL from two prefix pieces
 * in application.lastUpdated.contents plus the URL-encoded email and password, then runs the
 * request synchronously. On success the response is copied into a UserTable, saved with isLogged
 * set, and MainActivity opens. The register and forgot-password links open WebActivity with a
 * title and a URL from the same contents object, so lastUpdated must be loaded before this screen
 * shows.
 */
package mn.pigeon.ui.shared.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.io.IOException;
import java.net.URLEncoder;

import mn.pigeon.R;
import mn.pigeon.helper.rest.RestApi;
import mn.pigeon.helper.rest.ServiceGenerator;
import mn.pigeon.model.database.UserTable;
import mn.pigeon.model.rest.UserInformation;
import mn.pigeon.shared.PegionApplication;

import retrofit2.Call;

public class LoginActivity extends BaseActivity {

    private PegionApplication application;

    private static final String TAG = LoginActivity.class.getSimpleName();

    private TextInputEditText etEmail, etPassword;
    private TextView btnRegister, btnForgot;
    private Button btnLogin;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        application = (PegionApplication)this.getApplication();

        // finish() inside loadStoredUser does not end onCreate, so the layout and listeners below are
        // still set up.
        loadStoredUser();

        setContentView(R.layout.activity_login);

        etEmail = (TextInputEditText) findViewById(R.id.et_email);
        etPassword = (TextInputEditText) findViewById(R.id.et_password);
        btnLogin = (Button) findViewById(R.id.btn_login);

        btnRegister = (TextView) findViewById(R.id.tv_register);
        btnForgot = (TextView) findViewById(R.id.tv_forget);

        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // An IOException from encoding or from the request is only printed, so the
                    // user stays on this screen with no message.
                    login(etEmail.getText().toString(), etPassword.getText().toString());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, WebActivity.class);
                // WebActivity gets its page through the "title" and "url" extras.
                intent.putExtra("title", getString(R.string.register));
                intent.putExtra("url", application.lastUpdated.contents.user_register_url);
                startActivity(intent);
            }
        });

        btnForgot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, WebActivity.class);
                intent.putExtra("title", getString(R.string.forget_password));
                intent.putExtra("url", application.lastUpdated.contents.user_forgotpassword_url);
                startActivity(intent);
            }
        });
    }


    /**
     * Runs the request on the calling thread, here the click handler, and returns only after the
     * response or an error.
     */
    private void login(String email, String password) throws IOException {
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.show();

        RestApi restApi = ServiceGenerator.createService(RestApi.class);
        Call<UserInformation> login = restApi.login(application.lastUpdated.contents.user_login_url_01 + URLEncoder.encode(email, "UTF-8") + application.lastUpdated.contents.user_login_url_02 + URLEncoder.encode(password, "UTF-8"));

        // execute() blocks until the response arrives, and the dialog is dismissed only after
        // that, or after a network error.
        UserInformation loginResult;
        try {
            loginResult = login.execute().body();
        } finally {
            dialog.dismiss();
        }

        // Only suscess == 1 counts as a login. Any other value, or an error answer without a body,
        // leaves the user on this screen.
        if (loginResult != null && loginResult.suscess == 1) {
            // Replacing application.user with the saved row lets the next screens read the
            // logged-in user from the application.
            application.user = saveUser(loginResult);

            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }


    /**
     * Copies each field of the login answer into a new UserTable row one by one, so a field added
     * to both classes must also be added here.
     */
    private UserTable saveUser(UserInformation user) {
        UserTable userTable = new UserTable();

        userTable.lastupdated = user.lastupdated;
        userTable.suscess = user.suscess;
        userTable.id = user.id;
        userTable.job = user.job;
        userTable.image = user.image;
        userTable.lastname = user.lastname;
        userTable.firstname = user.firstname;
        userTable.gender = user.gender;
        userTable.birthdate = user.birthdate;
        userTable.email = user.email;
        userTable.phone = user.phone;
        userTable.city = user.city;
        userTable.khoroo = user.khoroo;
        userTable.toot = user.toot;

        userTable.useredit = user.useredit;

        userTable.userblog = user.userblog;
        userTable.userblogpost = user.userblogpost;
        userTable.userforumpost = user.userforumpost;
        userTable.userbooking = user.userbooking;
        userTable.usertest = user.usertest;

        // loadStoredUser checks this flag on the next start to skip the login screen.
        userTable.isLogged = true;
        userTable.save();

        return userTable;
    }

    private void loadStoredUser() {
        // querySingle reads at most one row and gives null when the table is empty, and then the
        // login form is shown.
        UserTable user = SQLite.select().from(UserTable.class).querySingle();
        if(user != null) {
            // A stored row whose isLogged is false also falls through to the login form.
            if(user.isLogged) {
                application.user = user;
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        }
    }


}
