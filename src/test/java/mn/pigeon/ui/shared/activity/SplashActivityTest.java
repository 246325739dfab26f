/*
 * Tests of how SplashActivity loads data against the stub server. Without a server, the launcher
 * reads the bundled manifest into application.lastUpdated and opens LoginActivity. A first start
 * fills every table. A later start asks /LastUpdated.php and downloads products again only when
 * the server's date is newer. Error answers change nothing, and a download that failed is tried
 * again on the next start. Helpers count slider images and list generated product ids, which
 * change when rows are replaced. They also compare the stored rows with the JSON file that the
 * stub server serves.
 */
package mn.pigeon.ui.shared.activity;

import android.app.Activity;

import com.bluelinelabs.logansquare.LoganSquare;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import mn.pigeon.TestApp;
import mn.pigeon.model.database.AdviceItemTable;
import mn.pigeon.model.database.AgeTable;
import mn.pigeon.model.database.BranchTable;
import mn.pigeon.model.database.DetailItemTable;
import mn.pigeon.model.database.DetailItemTable_Table;
import mn.pigeon.model.database.DistrictTable;
import mn.pigeon.model.database.FaqItemTable;
import mn.pigeon.model.database.ImageItemTable;
import mn.pigeon.model.database.ImageItemTable_Table;
import mn.pigeon.model.database.ProductItemTable;
import mn.pigeon.model.database.ProductItemTable_Table;
import mn.pigeon.model.rest.Product;
import mn.pigeon.model.rest.ProductItem;
import mn.pigeon.shared.PegionApplication;
import mn.pigeon.stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private StubServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void launcherLoadsBundledManifestAndOpensLogin() throws Exception {
        // No server runs here, so the manifest value below can only come from the bundled copy.
        Activity splash = TestApp.launch();

        PegionApplication application = (PegionApplication) RuntimeEnvironment.getApplication();
        assertEquals(SplashActivity.class, splash.getClass());
        assertEquals("http://sync.example/product_data.php",
                application.lastUpdated.contents.product_data_url);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstStartStoresEveryDataSetWithEachProductsOwnRows() throws Exception {
        server = TestApp.startServer();
        TestApp.firstStart();

        // These counts match the data sets that the stub server serves.
        assertEquals(6, TestApp.count(AdviceItemTable.class));
        assertEquals(6, TestApp.count(AgeTable.class));
        assertEquals(2, TestApp.count(DistrictTable.class));
        assertEquals(3, TestApp.count(BranchTable.class));
        assertEquals(3, sliderImages());
        assertEquals(7, TestApp.categories("product"));
        assertEquals(5, TestApp.categories("advice"));
        assertEquals(5, TestApp.categories("forum"));
        assertStoredAsServed();
    }

    @Test
    public void startAfterAFirstStartWithoutServerDownloadsEveryDataSet() throws Exception {
        // The server is started and stopped at once, so the first launch finds nothing to answer
        // it; 300 ms lets that failed attempt end.
        TestApp.startServer().stop();
        TestApp.launch();
        TestApp.idleFor(300);

        server = TestApp.startServer();
        TestApp.firstStart();
        // Because the earlier launch got no data, this first start is expected to download
        // everything without asking /LastUpdated.php at all.
        assertEquals(0, server.hits("/LastUpdated.php"));
    }

    @Test
    public void laterStartReplacesProductsOnlyWhenTheServerDateIsNewer() throws Exception {
        server = TestApp.startServer();
        TestApp.firstStart();
        // Generated ids change when rows are inserted again, so comparing them shows a re-download
        // even when the content is the same.
        List<Long> firstIds = productIds();

        TestApp.launch();
        TestApp.idleUntil(() -> server.hits("/LastUpdated.php") == 1);
        // The extra 300 ms after the date check gives any download that would follow it time to
        // happen before the ids are compared.
        TestApp.idleFor(300);
        assertEquals(firstIds, productIds());

        // A date later than the stored one makes the server newer, so the next launch must replace
        // the products.
        server.setProductDate("2027-01-01 00:00:00");
        TestApp.launch();
        // The wait ends once rows exist again and the first old id is gone, which means the new
        // rows have been stored.
        TestApp.idleUntil(() -> !productIds().isEmpty() && !productIds().contains(firstIds.get(0)));

        // Two downloads in all: the first start and this newer-date launch.
        assertEquals(2, server.hits("/product_data.php"));
        assertEquals(firstIds.size(), productIds().size());
        // After the replacement there are still 3 slider images, so a replacement must not
        // duplicate them.
        assertEquals(3, sliderImages());
        assertStoredAsServed();
    }

    @Test
    public void errorAnswersChangeNothingAndAFailedDownloadIsTriedAgainOnTheNextStart() throws Exception {
        server = TestApp.startServer();
        TestApp.firstStart();
        List<Long> firstIds = productIds();
        // The newer date is set first, so only the error answers can keep the update from
        // happening.
        server.setProductDate("2027-01-01 00:00:00");

        server.setFailing("/LastUpdated.php");
        TestApp.launch();
        TestApp.idleUntil(() -> server.hits("/LastUpdated.php") == 1);
        server.setFailing("/product_data.php");
        TestApp.launch();
        // The test expects this launch to get past /LastUpdated.php and to request the products a
        // second time, which then fails.
        TestApp.idleUntil(() -> server.hits("/product_data.php") == 2);
        TestApp.idleFor(300);
        assertEquals(firstIds, productIds());

        // With no arguments, nothing answers with an error any more.
        server.setFailing();
        TestApp.launch();
        TestApp.idleUntil(() -> server.hits("/product_data.php") == 3);
        // Only this third download replaces the rows, so the earlier failed one must not have been
        // counted as done.
        TestApp.idleUntil(() -> !productIds().isEmpty() && !productIds().contains(firstIds.get(0)));
    }

    private static int sliderImages() {
        return SQLite.select().from(ImageItemTable.class)
                .where(ImageItemTable_Table.parentId.eq(TestApp.SLIDER_PARENT)).queryList().size();
    }

    private static List<Long> productIds() {
        List<Long> ids = new ArrayList<>();
        for (ProductItemTable product : SQLite.select().from(ProductItemTable.class).queryList()) {
            ids.add(product.generatedId);
        }
        return ids;
    }

    /**
     * Every served product is stored once, with its own album, FAQ and detail rows.
     */
    private static void assertStoredAsServed() throws Exception {
        Product served;
        // The test reads the same file that the stub server serves, using a relative path, so it
        // must run from the project directory.
        try (InputStream in = new FileInputStream("stubs/server/data/product_data.json")) {
            served = LoganSquare.parse(in, Product.class);
        }
        // Equal counts, together with one lookup by id for each item, mean that each served
        // product is stored exactly once.
        assertEquals(served.productArray.size(), TestApp.count(ProductItemTable.class));
        for (ProductItem item : served.productArray) {
            ProductItemTable product = SQLite.select().from(ProductItemTable.class)
                    .where(ProductItemTable_Table.id.eq(item.id)).querySingle();
            assertEquals(item.name, product.name);
            List<String> images = new ArrayList<>();
            for (ImageItemTable image : SQLite.select().from(ImageItemTable.class)
                    .where(ImageItemTable_Table.parentId.eq(product.generatedId)).queryList()) {
                images.add(image.image);
            }
            // Whole lists are compared, so the album images must also keep their served order.
            assertEquals(item.imagealbum, images);
            assertEquals(item.faq.size(), SQLite.select().from(FaqItemTable.class)
                    .where(DetailItemTable_Table.parentId.eq(product.generatedId)).queryList().size());
            List<DetailItemTable> details = SQLite.select().from(DetailItemTable.class)
                    .where(DetailItemTable_Table.parentId.eq(product.generatedId)).queryList();
            assertEquals(item.detail.size(), details.size());
            // Details are matched by position, so the stored order must follow the served one.
            for (int i = 0; i < details.size(); i++) {
                assertEquals(item.detail.get(i).value, details.get(i).value);
            }
        }
    }
}
