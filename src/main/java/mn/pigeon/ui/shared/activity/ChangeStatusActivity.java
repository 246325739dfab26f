/*
 * Lets the user pick one of three statuses and stores it on the shared application user. The
 * "before" button saves the status at once. The "pregnant" and "after" buttons first open a date
 * picker, whose listener writes year, month and day onto the user and builds a dotted date string.
 * setPregnant or setAfterPregnant then saves the status and date. Every path ends with RESULT_OK
 * and finish(), which MainActivity waits for to rebuild its tabs.
 */
package mn.pigeon.ui.shared.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import mn.pigeon.R;
import mn.pigeon.shared.Constants;
import mn.pigeon.shared.PegionApplication;

public class ChangeStatusActivity extends BaseActivity implements View.OnClickListener {

    private TextView btnBeforePregnant, btnPregnant, btnAfterPregnant;
    private PegionApplication application;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Precondition: application.user must already be set, since every click handler and date
        // listener writes to it without a null check.
        application = (PegionApplication)this.getApplication();

        setContentView(R.layout.activity_start);

        btnBeforePregnant = (TextView) findViewById(R.id.btn_before_pregnant);
        btnPregnant = (TextView) findViewById(R.id.btn_pregnant);
        btnAfterPregnant = (TextView) findViewById(R.id.btn_after_pregnant);

        btnBeforePregnant.setOnClickListener(this);
        btnPregnant.setOnClickListener(this);
        btnAfterPregnant.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The clicked view is compared by identity, so at most one of the three branches runs for
        // a click.
        if(v == btnBeforePregnant) {
            // status 1: before pregnancy
            application.user.status = Constants.STATUS_BEFORE;
            application.user.save();

            // The returned intent carries no extras; the caller only reads the result code.
            Intent returnIntent = new Intent();
            setResult(Activity.RESULT_OK, returnIntent);
            finish();

        }
        if(v == btnPregnant) {
            showPregnancyDatePickerDialog();
        }
        if(v == btnAfterPregnant) {
            showBirthDatePickerDialog();
        }

    }

    /**
     * These are the dates each picker shows when it first opens; they are passed to newInstance as
     * year, month and day.
     */
    private int pregnancyDateYear = 2016, pregnancyDateMonth = 5, pregnancyDateDay = 1,
            birthDateYear = 2016, birthDateMonth = 5, birthDateDay = 1;

    private DatePickerDialog.OnDateSetListener pregnancyDatePickerListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
            pregnancyDateYear = year;
            pregnancyDateMonth = monthOfYear;
            pregnancyDateDay = dayOfMonth;

            // The picker reports the month zero-based, so one is added: a date picked in March
            // arrives as 2, is stored as 3 and is written as "03".
            pregnancyDateMonth = pregnancyDateMonth + 1;
            String month = String.valueOf(pregnancyDateMonth);
            // Day and month are zero-padded so the string is always year.MM.dd, e.g. year 2016,
            // month 3, day 7 gives "2016.03.07".
            if (pregnancyDateMonth < 10) {
                month = "0" + month;
            }
            String day = String.valueOf(pregnancyDateDay);
            if (pregnancyDateDay < 10) {
                day = "0" + day;
            }

            // These fields get the one-based month, matching the string; they are saved by the
            // save() call inside setPregnant.
            application.user.year = pregnancyDateYear;
            application.user.month = pregnancyDateMonth;
            application.user.day = pregnancyDateDay;

            setPregnant(pregnancyDateYear + "." + month + "." + day);
        }
    };

    /**
     * Does the same steps as the pregnancy listener but ends in setAfterPregnant; both listeners
     * write the same user.year, month and day fields.
     */
    private DatePickerDialog.OnDateSetListener birthDatePickerListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
            birthDateYear = year;
            birthDateMonth = monthOfYear;
            birthDateDay = dayOfMonth;

            birthDateMonth = birthDateMonth + 1;
            String month = String.valueOf(birthDateMonth);
            if (birthDateMonth < 10) {
                month = "0" + month;
            }
            String day = String.valueOf(birthDateDay);
            if (birthDateDay < 10) {
                day = "0" + day;
            }

            application.user.year = birthDateYear;
            application.user.month = birthDateMonth;
            application.user.day = birthDateDay;

            setAfterPregnant(birthDateYear + "." + month + "." + day);
        }
    };


    private void showPregnancyDatePickerDialog() {
        DatePickerDialog dpd = DatePickerDialog.newInstance(pregnancyDatePickerListener, pregnancyDateYear, pregnancyDateMonth, pregnancyDateDay);
        dpd.setTitle("Та сарын тэмдэг ирэхээ байсан өдрийг оруулна уу");
        // The tag names the dialog fragment inside the fragment manager.
        dpd.show(getFragmentManager(), "PregnancyDatePickerDialog");
    }

    private void showBirthDatePickerDialog() {
        DatePickerDialog dpd = DatePickerDialog.newInstance(birthDatePickerListener, birthDateYear, birthDateMonth, birthDateDay);
        dpd.setTitle("Та хүүхэд төрсөн өдрөө оруулна уу");
        dpd.show(getFragmentManager(), "BirthDatePickerDialog");
    }


    /**
     * The status, the date string and the year, month and day set earlier by the listener are all
     * written by this one save() call.
     */
    private void setPregnant(String date) {
        // status 2: pregnant
        application.user.status = Constants.STATUS_PREGNANT;
        application.user.statusDate = date;
        application.user.save();

        Intent returnIntent = new Intent();
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    private void setAfterPregnant(String date) {

        // status 3: after pregnancy
        application.user.status = Constants.STATUS_AFTER;
        application.user.statusDate = date;
        application.user.save();

        Intent returnIntent = new Intent();
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }
}
