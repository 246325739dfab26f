/*
 * Builds an advice screen whose content depends on application.user.status, filling three layouts
 * with buttons made from rows in the local database, queried through DBFlow. onCreate keeps the
 * application object and onCreateView finds the three LinearLayouts. onViewCreated then picks a
 * branch and adds a header to loMother, a group heading plus one button per advice item to
 * loChild, and a related-products button to loProduct. Advice buttons open WebActivity with the
 * chosen item, and the products button opens ProductGridActivity with one id or a comma-joined id
 * list. A private helper builds a notification and has AlarmManager broadcast it to
 * NotificationPublisher after a delay.
 */
package mn.pigeon.ui.pegion;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import mn.pigeon.R;
import mn.pigeon.model.database.AdviceItemTable;
import mn.pigeon.model.database.AdviceItemTable_Table;
import mn.pigeon.model.database.AgeTable;
import mn.pigeon.model.database.CategoryItemTable;
import mn.pigeon.model.database.CategoryItemTable_Table;
import mn.pigeon.shared.Constants;
import mn.pigeon.shared.NotificationPublisher;
import mn.pigeon.shared.PegionApplication;
import mn.pigeon.ui.product.ProductGridActivity;
import mn.pigeon.ui.shared.activity.WebActivity;
import mn.pigeon.ui.shared.fragment.BaseFragment;

/**
 * Fragment holding no data of its own beyond the application and three container layouts; every
 * button is created in code rather than declared in the layout.
 */
public class PegionFragment extends BaseFragment {
    /**
     * Set in onCreate, which the lifecycle runs before onViewCreated reads application.user from
     * it.
     */
    private PegionApplication application;

    /**
     * Containers found in onCreateView; onViewCreated only appends to them and never clears them.
     */
    private LinearLayout loMother;
    private LinearLayout loChild;
    private LinearLayout loProduct;

    /**
     * Casting the host activity's application assumes the app's Application class is
     * PegionApplication; any other class makes this throw ClassCastException.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        application = (PegionApplication) getActivity().getApplication();
    }

    /**
     * Inflates without attaching to container (attachToRoot false), as fragments must, and caches
     * the three target layouts for onViewCreated.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_pegion, container, false);
        loMother = (LinearLayout) root.findViewById(R.id.lo_mother);
        loChild = (LinearLayout) root.findViewById(R.id.lo_child);
        loProduct = (LinearLayout) root.findViewById(R.id.lo_product);
        return root;
    }

    /**
     * Runs one of three branches chosen by user status; a status matching none of the three
     * constants leaves all three layouts empty.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Before-pregnancy branch: content comes from a fixed top-level advice category, not from
        // the user's dates.
        if (application.user.status == Constants.STATUS_BEFORE) {
            // querySingle returns null when no row matches parent "0", id "35" and type "advice",
            // so the branch then adds nothing.
            final CategoryItemTable ci = SQLite
                    .select()
                    .from(CategoryItemTable.class)
                    .where(CategoryItemTable_Table.parent.eq("0"))
                    .and(CategoryItemTable_Table.id.eq("35"))
                    .and(CategoryItemTable_Table.type.eq("advice"))
                    .querySingle();

            // Every button in this branch, the header included, is added only when the category
            // row exists.
            if (ci != null) {
                Button btn = new Button(getActivity());
                btn.setMaxLines(2);
                btn.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                btn.setEllipsize(TextUtils.TruncateAt.END);
                btn.setText(getString(R.string.pigeon_prepare));
                btn.setPadding(10, 0, 0, 0);
                btn.setBackgroundColor(Color.WHITE);
                loMother.addView(btn);

                // Group heading: a one-line button labelled with the category name, with its own
                // background color to set it apart from the white item buttons.
                Button btnChild = new Button(getActivity());
                btnChild.setMaxLines(1);
                btnChild.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                btnChild.setEllipsize(TextUtils.TruncateAt.END);
                btnChild.setText(ci.name);
                btnChild.setPadding(10, 0, 0, 0);
                btnChild.setBackgroundColor(Color.parseColor("#8cc8eb"));
                loChild.addView(btnChild);

                // Direct subcategories of the matched category; only their advice items are
                // listed, not items linked to the category itself.
                List<CategoryItemTable> categoryChildList = SQLite
                        .select()
                        .from(CategoryItemTable.class)
                        .where(CategoryItemTable_Table.parent.eq(ci.id))
                        .and(CategoryItemTable_Table.type.eq("advice"))
                        .queryList();
                // Items are appended subcategory by subcategory in query order, so loChild shows
                // them grouped under no further headings.
                for (CategoryItemTable cic : categoryChildList) {
                    List<AdviceItemTable> childList = SQLite
                            .select()
                            .from(AdviceItemTable.class)
                            .where(AdviceItemTable_Table.category.eq(cic.id))
                            .queryList();

                    // cit is final so each anonymous listener captures its own item.
                    for (final AdviceItemTable cit : childList) {
                        Button child = new Button(getActivity());
                        child.setMaxLines(2);
                        child.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                        child.setEllipsize(TextUtils.TruncateAt.END);
                        // Button text is garchig as stored, while the title extra below runs it
                        // through Html.fromHtml and toString to get plain text.
                        child.setText(cit.garchig);
                        child.setPadding(10, 0, 0, 0);
                        child.setBackgroundColor(Color.WHITE);
                        child.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(getActivity(), WebActivity.class);
                                intent.putExtra("title", Html.fromHtml(cit.garchig).toString());
                                intent.putExtra("isLocal", true);
                                // Passes the whole row object as an extra, so WebActivity reads
                                // the content locally, matching the isLocal flag.
                                intent.putExtra("data", cit);
                                startActivity(intent);
                            }
                        });
                        loChild.addView(child);
                    }
                }

                Button btnProduct = new Button(getActivity());
                btnProduct.setMaxLines(2);
                btnProduct.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                btnProduct.setText(getString(R.string.advice_bonded_products));
                btnProduct.setPadding(10, 0, 0, 0);
                btnProduct.setBackgroundColor(Color.WHITE);
                btnProduct.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), ProductGridActivity.class);
                        intent.putExtra("title", getString(R.string.advice_bonded_products));
                        // This branch sends the category id under "id", unlike the other two
                        // branches, which send advice item ids.
                        intent.putExtra("id", ci.id);
                        intent.putExtra("advice", true);
                        startActivity(intent);
                    }
                });
                loProduct.addView(btnProduct);


            }
        } else if (application.user.status == Constants.STATUS_PREGNANT) {
            // Pregnant branch: the user's date fields are treated as a start date, and the elapsed
            // time is turned into a week number.
            Calendar cal = Calendar.getInstance();
            // Calendar months are zero-based, so month - 1; time of day stays at the current time,
            // making the difference close to whole days.
            cal.set(application.user.year, application.user.month - 1, application.user.day);
            // A date in the future gives a negative ms and so a negative week, which matches no
            // age range below.
            long ms = Calendar.getInstance().getTimeInMillis() - cal.getTimeInMillis();
            // toDays truncates and integer division drops partial weeks; e.g. 100 days gives 100 /
            // 7 = 14, then minus 1 is 13.
            long week = TimeUnit.MILLISECONDS.toDays(ms) / 7L - 1;
            // Continuing the example, 13 % 7 is 6, not zero, so week becomes 14; when week is a
            // multiple of 7, such as 14 for 105 to 111 days, it stays as is.
            if (week % 7L != 0) week += 1;

            Button btn = new Button(getActivity());
            btn.setMaxLines(2);
            btn.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            btn.setEllipsize(TextUtils.TruncateAt.END);
            // Header text is the week number placed between two string resources.
            btn.setText(getString(R.string.pigeon_pregnant_part1) + " " + week
                    + " " + getString(R.string.pigeon_pregnant_part2));
            btn.setPadding(10, 0, 0, 0);
            btn.setBackgroundColor(Color.WHITE);
            loMother.addView(btn);

            // Every age row is loaded and filtered in Java by parsing its name; only names ending
            // in the week suffix are considered.
            List<AgeTable> ageTables = SQLite
                    .select()
                    .from(AgeTable.class)
                    .queryList();
            AgeTable currentAgeTable = null;
            int size = ageTables.size();
            // Suffix that marks an age row as a pregnancy-week range and is stripped before
            // parsing.
            String replace = getString(R.string.pigeon_pregnant_week);
            for (int a = 0; a < size; a++) {
                AgeTable at = ageTables.get(a);
                if (at.name.endsWith(replace)) {
                    // A name such as "5-8" plus the suffix splits into "5" and "8"; a name with no
                    // dash throws ArrayIndexOutOfBoundsException, and non-numeric parts throw
                    // NumberFormatException.
                    String[] split = at.name.replace(replace, "").split("-");
                    int startWeek = Integer.parseInt(split[0].trim());
                    int endWeek = Integer.parseInt(split[1].trim());
                    // Both bounds are inclusive, and the first matching row in query order wins if
                    // ranges overlap.
                    if (week >= startWeek && week <= endWeek) {
                        currentAgeTable = at;
                        break;
                    }
                }
            }

            // With no matching range the branch shows only the header, with no heading, items or
            // product button.
            if (currentAgeTable != null) {
                Button btnChild = new Button(getActivity());
                btnChild.setMaxLines(1);
                btnChild.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                btnChild.setEllipsize(TextUtils.TruncateAt.END);
                btnChild.setText(currentAgeTable.name);
                btnChild.setPadding(10, 0, 0, 0);
                btnChild.setBackgroundColor(Color.parseColor("#8cc8eb"));
                loChild.addView(btnChild);

                // Advice items are chosen by the matched age row's id, not by category.
                List<AdviceItemTable> childList = SQLite
                        .select()
                        .from(AdviceItemTable.class)
                        .where(AdviceItemTable_Table.age.eq(currentAgeTable.id))
                        .queryList();
                // Collects the listed item ids joined by commas, e.g. items "12" and "40" give
                // "12,40", for the product screen.
                String ids = "";
                for (final AdviceItemTable cit : childList) {
                    Button child = new Button(getActivity());
                    child.setMaxLines(2);
                    child.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                    // Here the visible text is converted from HTML to plain text, and no ellipsize
                    // is set on the item buttons.
                    child.setText(Html.fromHtml(cit.garchig).toString());
                    child.setPadding(10, 0, 0, 0);
                    child.setBackgroundColor(Color.WHITE);
                    child.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(getActivity(), WebActivity.class);
                            intent.putExtra("title", Html.fromHtml(cit.garchig).toString());
                            intent.putExtra("isLocal", true);
                            intent.putExtra("data", cit);
                            startActivity(intent);
                        }
                    });
                    loChild.addView(child);
                    if (ids.equals("")) {
                        ids = cit.id;
                    } else {
                        ids += "," + cit.id;
                    }
                }

                Button btnProduct = new Button(getActivity());
                btnProduct.setMaxLines(2);
                btnProduct.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                btnProduct.setText(getString(R.string.advice_bonded_products));
                btnProduct.setPadding(10, 0, 0, 0);
                btnProduct.setBackgroundColor(Color.WHITE);
                // Copied to a final local because the anonymous listener cannot capture ids, which
                // is reassigned in the loop.
                final String finalIds = ids;
                btnProduct.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), ProductGridActivity.class);
                        intent.putExtra("title", getString(R.string.advice_bonded_products));
                        // A comma means two or more items and goes under "ids"; one item goes
                        // under "id"; with no items an empty string goes under "id".
                        if (finalIds.contains(",")) {
                            intent.putExtra("ids", finalIds);
                        } else {
                            intent.putExtra("id", finalIds);
                        }
                        intent.putExtra("advice", true);
                        startActivity(intent);
                    }
                });
                loProduct.addView(btnProduct);
            }
        } else if (application.user.status == Constants.STATUS_AFTER) {
            // After-birth branch: the stored date is taken as the child's birth date and turned
            // into an age in 30-day months plus leftover days.
            Calendar cal = Calendar.getInstance();
            cal.set(application.user.year, application.user.month - 1, application.user.day);
            long ms = Calendar.getInstance().getTimeInMillis() - cal.getTimeInMillis();
            long days = TimeUnit.MILLISECONDS.toDays(ms);
            // Months are fixed 30-day blocks; e.g. 95 days gives monthCount 3.
            long monthCount = days / 30L;
            long dCount = 0L;
            // Same value as days % 30 in every case, since the remainder is zero when the test
            // fails; 95 days gives dCount 5.
            if (days % 30L != 0) {
                dCount = days % 30L;
            }
            Button btn = new Button(getActivity());
            btn.setMaxLines(2);
            btn.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            btn.setEllipsize(TextUtils.TruncateAt.END);
            // Header shows the untouched monthCount and dCount, before the adjustment below
            // changes monthCount.
            btn.setText("Таны хүүхэд өнөөдөр " + monthCount + " сар " + dCount + " хоногтой");
            btn.setBackgroundColor(Color.WHITE);
            btn.setPadding(10, 0, 0, 0);
            loMother.addView(btn);

            // Any non-zero monthCount not divisible by 30 is raised by one before matching, so 3
            // becomes 4, while 0 stays 0.
            if (monthCount % 30L != 0) {
                monthCount += 1;
            }

            List<AgeTable> ageTables = SQLite
                    .select()
                    .from(AgeTable.class)
                    .queryList();
            AgeTable currentAgeTable = null;
            // Suffix marking age rows measured in months after birth; parsing then follows the
            // same "start-end" rule and exceptions as the week branch.
            String replace = getString(R.string.pigeon_after_month);
            for (AgeTable at : ageTables) {
                if (at.name.endsWith(replace)) {
                    String[] split = at.name.replace(replace, "").split("-");
                    int startMonth = Integer.parseInt(split[0].trim());
                    int endMonth = Integer.parseInt(split[1].trim());
                    // Uses the adjusted monthCount against inclusive bounds, first match wins.
                    if (monthCount >= startMonth && monthCount <= endMonth) {
                        currentAgeTable = at;
                        break;
                    }
                }
            }

            if (currentAgeTable != null) {
                Button btnChild = new Button(getActivity());
                btnChild.setMaxLines(1);
                btnChild.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                btnChild.setEllipsize(TextUtils.TruncateAt.END);
                btnChild.setText(currentAgeTable.name);
                btnChild.setBackgroundColor(Color.parseColor("#8cc8eb"));
                btnChild.setPadding(10, 0, 0, 0);
                loChild.addView(btnChild);

                List<AdviceItemTable> childList = SQLite
                        .select()
                        .from(AdviceItemTable.class)
                        .where(AdviceItemTable_Table.age.eq(currentAgeTable.id))
                        .queryList();
                // Built the same way as in the pregnant branch and sent under "ids" or "id" by the
                // same comma test.
                String ids = "";
                for (final AdviceItemTable cit : childList) {
                    Button child = new Button(getActivity());
                    child.setMaxLines(2);
                    child.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                    child.setText(Html.fromHtml(cit.garchig).toString());
                    child.setPadding(10, 0, 0, 0);
                    child.setBackgroundColor(Color.WHITE);
                    child.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(getActivity(), WebActivity.class);
                            intent.putExtra("title", Html.fromHtml(cit.garchig).toString());
                            intent.putExtra("isLocal", true);
                            intent.putExtra("data", cit);
                            startActivity(intent);
                        }
                    });
                    loChild.addView(child);
                    if (ids.equals("")) {
                        ids = cit.id;
                    } else {
                        ids += "," + cit.id;
                    }
                }

                Button btnProduct = new Button(getActivity());
                btnProduct.setMaxLines(2);
                btnProduct.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                btnProduct.setText(getString(R.string.advice_bonded_products));
                btnProduct.setBackgroundColor(Color.WHITE);
                btnProduct.setPadding(10, 0, 0, 0);
                // Final copy so the listener can use the matched row's name as the product screen
                // title, unlike the other branches, which use a fixed string.
                final AgeTable finalAgeTable = currentAgeTable;
                final String finalIds = ids;
                btnProduct.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), ProductGridActivity.class);
                        intent.putExtra("title", finalAgeTable.name);
                        if (finalIds.contains(",")) {
                            intent.putExtra("ids", finalIds);
                        } else {
                            intent.putExtra("id", finalIds);
                        }
                        intent.putExtra("advice", true);
                        startActivity(intent);
                    }
                });
                loProduct.addView(btnProduct);
            }
        }
    }


    /**
     * Builds a notification showing the age row's name and asks AlarmManager to deliver it to
     * NotificationPublisher after delay milliseconds.
     */
    private void scheduleNotification(AgeTable at, int delay) {
        Notification.Builder builder = new Notification.Builder(getActivity());
        builder.setContentTitle("Scheduled Notification");
        builder.setContentText(at.name);
        builder.setSmallIcon(R.mipmap.ic_launcher);

        Notification notification;
        // Notification.Builder.build was added in API 16, so older releases use getNotification,
        // which does the same job.
        if (Build.VERSION.SDK_INT < 16) {
            notification = builder.getNotification();
        } else {
            notification = builder.build();
        }

        Intent notificationIntent = new Intent(getActivity(), NotificationPublisher.class);
        // Always uses notification id 1, so a newly posted one replaces an earlier one still
        // showing with the same id.
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_ID, 1);
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION, notification);
        // Request code 0 with FLAG_UPDATE_CURRENT returns the same PendingIntent on every call
        // with its extras replaced, so AlarmManager keeps only the latest scheduled alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getActivity(), 0,
                notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Measured on the elapsed-realtime clock, which counts time since boot including sleep and
        // ignores wall-clock changes.
        long futureInMillis = SystemClock.elapsedRealtime() + delay;
        AlarmManager alarmManager = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
        // The WAKEUP type wakes the device to send the broadcast.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, futureInMillis, pendingIntent);
    }
}
