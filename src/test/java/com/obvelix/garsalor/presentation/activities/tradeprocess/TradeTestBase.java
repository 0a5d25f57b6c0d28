/*
 * Holds the helpers shared by the trade tests: server start and reset, login, opening screens,
 * running use cases to their answer, reading cart and orders back from the server, and finding
 * views, dialogs and started intents under Robolectric. The server is started once per class and
 * reset before every test, then SignIn.logIn runs, so each test begins from the same server data.
 * Most helpers hand a condition to Waits.until before they return.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvelix.data.json.BillBean;
import com.obvelix.data.json.CartBean;
import com.obvelix.data.json.CommonBean;
import com.obvelix.data.json.post.Add2Cart;
import com.obvelix.data.json.post.GetCart;
import com.obvelix.domain.setting.AddToCartUseCase;
import com.obvelix.domain.setting.BillUseCase;
import com.obvelix.domain.setting.CartUseCase;
import com.obvelix.domain.usecase.UseCase;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.SignIn;
import com.obvelix.garsalor.Waits;
import com.obvelix.garsalor.util.ImageUrlUtil;
import com.obvelix.shopserver.ShopServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Shared steps of the trade tests: a fresh server, the seeded user logged in through the login screen. */
abstract class TradeTestBase {

    @BeforeClass
    public static void startServer() { ShopServer.start(); }

    @Before
    public void logIn() throws Exception {
        // Reset comes before login for every test; exact counts asserted in the tests, such as the
        // five bill tabs, assume this starting data.
        ShopServer.reset();
        SignIn.logIn();
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start and resume, so its views exist and its
        // first loads have begun.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    static <T> T call(UseCase<T> useCase) throws Exception {
        // Both callbacks store into one AtomicReference read by the wait, which may see it from
        // another thread; result and error are told apart afterwards by type.
        AtomicReference<Object> answer = new AtomicReference<>();
        useCase.execute(answer::set, answer::set);
        // Only a non-null answer ends the wait.
        Waits.until(useCase.getClass().getSimpleName(), () -> answer.get() != null);
        // An error callback becomes an AssertionError with the throwable as its cause.
        if (answer.get() instanceof Throwable) throw new AssertionError((Throwable) answer.get());
        return (T) answer.get();
    }

    static void addToCart(int seller, int product, int spec, int mall, int numbers) throws Exception {
        CommonBean bean = call(new AddToCartUseCase().setAddToCart(new Add2Cart(seller, product, spec, mall, numbers)));
        // The server's code is compared as the string 200; any other code fails with the server's
        // message.
        if (!"200".equals(bean.getCode())) throw new AssertionError(bean.getMessage());
    }

    static List<CartBean.ModelsEntity> cart() throws Exception {
        return call(new CartUseCase().setCartRequest(new GetCart(ImageUrlUtil.getUserId()))).getModels();
    }

    static List<BillBean.ModelsEntity> orders(int status) throws Exception { // 0 = all
        return call(new BillUseCase().setIds(ImageUrlUtil.getUserId(), status)).getModels();
    }

    /** A step on an order taken outside the app: "notify" (the payment notice) or "ship" (the seller ships). */
    static void orderStep(String step, long ordersCode) throws Exception {
        // A POST with an empty body and no content type; the base URL is the string
        // ShopServer.start() returns.
        String reply = new OkHttpClient().newCall(new Request.Builder()
                .url(ShopServer.start() + "garsalor/rest/orders/" + step + "/" + ordersCode)
                .post(RequestBody.create(null, new byte[0])).build()).execute().body().string();
        // Success is read from the raw JSON text holding code 200, without parsing it.
        if (!reply.contains("\"code\":\"200\"")) throw new AssertionError(reply);
    }

    static Activity_my_cart openCart(int sellers) throws Exception {
        Activity_my_cart cart = open(Activity_my_cart.class,
                Activity_my_cart.createIntent(RuntimeEnvironment.getApplication()));
        // The wait's condition is exactly one row per seller, so a wrong seller count never
        // satisfies it.
        Waits.until("cart", () -> items(cart.rv) == sellers);
        return cart;
    }

    /** Pays the whole cart from the cart screen: the bill screen, once its address is shown. */
    static Activity_trade_bill payCart(int sellers) throws Exception {
        Activity_my_cart cart = openCart(sellers);
        cart.tvPayordelete.performClick();
        Activity_trade_bill bill = open(Activity_trade_bill.class, started(cart));
        // The bill screen loads its address itself; an empty name means it has not arrived yet.
        Waits.until("first address", () -> bill.tvAddressName.getText().length() > 0);
        return bill;
    }

    /**
     * Advances the Robolectric main-looper clock by the given time, running every task that falls
     * due.
     */
    static void idle(long millis) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis)); }

    // true when a TextView in the window (snackbars included) shows the text
    private static boolean shows(View view, String text) {
        // A substring match, searched depth first through every child of each ViewGroup.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    static void untilShown(Activity activity, String text) throws Exception {
        // Each check first advances the looper 300 ms, so messages posted with a delay can appear
        // between checks.
        Waits.until(text, () -> { idle(300); return shows(activity.getWindow().getDecorView(), text); });
    }

    /** The showing alert with this message (any showing alert for null), or null. */
    static AlertDialog dialog(String message) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // getShownDialogs keeps dismissed dialogs too, so isShowing filters them; only
            // AlertDialogs with a message view count.
            TextView tv = d.isShowing() && d instanceof AlertDialog ? d.findViewById(android.R.id.message) : null;
            // The first match in shown order is returned; a non-null message must equal the text
            // exactly.
            if (tv != null && (message == null || message.equals(tv.getText().toString()))) return (AlertDialog) d;
        }
        return null;
    }

    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling after the click runs what the button's handler posted, such as a finish or a
        // started intent, before the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int items(RecyclerView rv) { return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount(); }

    static View row(RecyclerView rv, int position) {
        // The list is measured and laid out by hand at 720 by 2000 pixels so it binds holders; a
        // position whose row falls outside that area has no holder and the call throws
        // NullPointerException.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 2000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Takes the intent off the queue: a second call gives the next one, or null when none is left.
     */
    static Intent started(Activity activity) { return shadowOf(activity).getNextStartedActivity(); }
}
