/*
 * Drives the app's account, address, cart and order use cases end to end against a shop server
 * started once per class and reset before each test, so each test starts from the seeded data.
 * call() runs a use case and blocks until its success or error callback fires, turning an error
 * into a test failure; the tests then check codes, messages and returned models, with "200" as the
 * success code. Tests that need a buyer log in first, since the server takes the buyer from the
 * session.
 */
package com.obvelix.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import com.obvelix.data.json.BillBean;
import com.obvelix.data.json.CartBean;
import com.obvelix.data.json.CityBean;
import com.obvelix.data.json.CommonBean;
import com.obvelix.data.json.CreateBillBean;
import com.obvelix.data.json.DistrictBean;
import com.obvelix.data.json.GetAddressStrBean;
import com.obvelix.data.json.LoginBean;
import com.obvelix.data.json.MainPagerBean;
import com.obvelix.data.json.ProvinceBean;
import com.obvelix.data.json.RegistBean;
import com.obvelix.data.json.post.Add2Cart;
import com.obvelix.data.json.post.AddAddress;
import com.obvelix.data.json.post.CreateBill;
import com.obvelix.data.json.post.GetCart;
import com.obvelix.data.json.post.IsMobileLegal;
import com.obvelix.data.json.post.Login;
import com.obvelix.data.json.post.Regist;
import com.obvelix.data.json.post.SetDefaultAddress;
import com.obvelix.data.repository.ResponseCache;
import com.obvelix.domain.account.LoginPost;
import com.obvelix.domain.account.MobileLegalPost;
import com.obvelix.domain.account.RegistPost;
import com.obvelix.domain.address.AddAddressUseCase;
import com.obvelix.domain.address.CityUseCase;
import com.obvelix.domain.address.DistrictUseCase;
import com.obvelix.domain.address.GetAddressStrUseCase;
import com.obvelix.domain.address.ProvinceUseCase;
import com.obvelix.domain.address.SetDefaultAddressUseCase;
import com.obvelix.domain.courier.MainPagerQuery;
import com.obvelix.domain.setting.AddToCartUseCase;
import com.obvelix.domain.setting.BillNoteUseCase;
import com.obvelix.domain.setting.BillUseCase;
import com.obvelix.domain.setting.CancelBillUseCase;
import com.obvelix.domain.setting.CartUseCase;
import com.obvelix.domain.setting.CreateBillsUseCase;
import com.obvelix.domain.usecase.UseCase;
import com.obvelix.garsalor.Waits;
import com.obvelix.shopserver.ShopServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The shop jobs through the app's own use cases, against the replacement server (seeded user 13800138000). */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {
    private static final String OK = "200";

    @BeforeClass
    public static void startServer() {
        ShopServer.start();
    }

    @Before
    public void resetServer() {
        ShopServer.reset();
    }

    /** Runs a use case and waits on the main looper for its answer. */
    private static <T> T call(UseCase<T> useCase) throws Exception {
        // Both callbacks write the same reference, so whichever answers first ends the wait; a
        // null answer would never end it.
        AtomicReference<Object> answer = new AtomicReference<>();
        useCase.execute(answer::set, answer::set);
        Waits.until(useCase.getClass().getSimpleName(), () -> answer.get() != null);
        // An error answer becomes an AssertionError carrying the original as its cause.
        if (answer.get() instanceof Throwable) throw new AssertionError((Throwable) answer.get());
        // The cast is unchecked; a success value of another type would only fail where the caller
        // uses it.
        @SuppressWarnings("unchecked") T t = (T) answer.get();
        return t;
    }

    private static LoginBean login(String mobile, String password) throws Exception {
        return call(new LoginPost().setLogin(new Login(mobile, password)));
    }

    @Test
    public void homePagesArriveAsAListAndAreCached() throws Exception {
        List<MainPagerBean> pages = call(new MainPagerQuery());
        // The home query returns three pages; the first mall entry of the first page is checked
        // down to its product id.
        assertEquals(3, pages.size());
        MainPagerBean.DataEntity.ShopmallEntity mall = pages.get(0).getData().get(0).getShopmall().get(0);
        assertEquals(1, mall.getVideosMallsId());
        assertEquals(1001, mall.getProduct().getProductId());
        // The use case keeps its result in ResponseCache, so the cached observable yields the very
        // same list instance.
        assertSame(pages, ResponseCache.mainPagerResult.toBlocking().first());
    }

    @Test
    public void loginSessionNamesTheBuyerOfACartLine() throws Exception {
        LoginBean user = login("13800138000", "123456");
        assertEquals(OK, user.getCode());
        // Add2Cart names only the seller: the server takes the buyer from the login cookie.
        assertEquals(OK, call(new AddToCartUseCase().setAddToCart(new Add2Cart(101, 1001, 10011, 1, 2))).getCode());
        // The cart is asked for by the logged-in user's id; its first group reports the seller
        // given to Add2Cart and the count of 2.
        CartBean cart = call(new CartUseCase().setCartRequest(new GetCart(user.getModels().getId())));
        assertEquals(101, cart.getModels().get(0).getUserBusinessId());
        assertEquals(2, cart.getModels().get(0).getListShoppingCart().get(0).getNumbers());
    }

    @Test
    public void newAddressFromTheRegionTreeBecomesDefaultAndListsFirst() throws Exception {
        ProvinceBean.ModelsEntity province = call(new ProvinceUseCase()).getModels().get(0);
        CityBean.ModelsEntity city = call(new CityUseCase().setCityId(province.getId())).getModels().get(0);
        // The second district of the first city is chosen, so the region lookups are not all just
        // the first entry.
        DistrictBean.ModelsEntity district = call(new DistrictUseCase().setCityId(city.getId())).getModels().get(1);
        assertEquals(OK, call(new AddAddressUseCase().setAddAddress(new AddAddress(1, province.getId(), city.getId(),
                district.getId(), "中山五路 8 号", "王小明", "13900001111"))).getCode());
        GetAddressStrBean before = call(new GetAddressStrUseCase().setAddressId(1));
        // The seeded address plus the new one; the new one lists second until it becomes the
        // default.
        assertEquals(2, before.getModels().size());
        int added = before.getModels().get(1).getId();
        assertEquals(OK, call(new SetDefaultAddressUseCase().setDefaultAddress(new SetDefaultAddress(1, added))).getCode());
        GetAddressStrBean.ModelsEntity first = call(new GetAddressStrUseCase().setAddressId(1)).getModels().get(0);
        assertEquals(added, first.getId());
        assertEquals(1, first.getIsDefaults());
        // The stored address comes back as the region names joined to the street with no
        // separators.
        assertEquals("广东省广州市越秀区中山五路 8 号", first.getAddress());
    }

    @Test
    public void cartCheckoutMakesAnUnpaidOrderAndReceiptMovesTheShippedOneOn() throws Exception {
        login("13800138000", "123456");
        call(new AddToCartUseCase().setAddToCart(new Add2Cart(102, 2002, 20022, 3, 3)));
        CartBean.ModelsEntity.ListShoppingCartEntity line = call(new CartUseCase().setCartRequest(new GetCart(1)))
                .getModels().get(0).getListShoppingCart().get(0);
        List<CreateBill> bills = new ArrayList<>();
        // The line's count, product, specification and mall ids feed the order, so the bill
        // mirrors the cart.
        bills.add(new CreateBill(1, line.getNumbers(), line.getProductId(), line.getSpecificationId(),
                line.getVideosMallsId(), ""));
        // The order total for the three units is checked to within 0.001.
        assertEquals(147.0, call(new CreateBillsUseCase().setBills(bills)).getModels().getOrdersPrice(), 0.001);
        assertEquals(OK, call(new CancelBillUseCase().setBillNo(line.getShoppingCartId() + "_")).getCode());
        // By now the cart holds no groups, so the line did not survive checkout and cancel.
        assertEquals(0, call(new CartUseCase().setCartRequest(new GetCart(1))).getModels().size());

        // The unpaid list holds exactly one order, for the product added above.
        List<BillBean.ModelsEntity> unpaid = call(new BillUseCase().setIds(1, 1)).getModels();
        assertEquals(1, unpaid.size());
        assertEquals(2002, unpaid.get(0).getOrderList().get(0).getProductInformation().getId());
        // The seeded order 160000001 is shipped (3); confirming receipt moves it to 4 (awaiting comment).
        assertEquals(OK, call(new BillNoteUseCase().setBillNote("160000001")).getCode());
        assertEquals(160000001L, call(new BillUseCase().setIds(1, 4)).getModels().get(0).getOrdersCode());
        // A second receipt for the same order fails because it is no longer shipped.
        assertNotEquals(OK, call(new BillNoteUseCase().setBillNote("160000001")).getCode());
    }

    @Test
    public void accountErrorsComeWithTheServersMessage() throws Exception {
        LoginBean wrong = login("13800138000", "654321");
        assertNotEquals(OK, wrong.getCode());
        // Wrong password and unknown number each come back with their own message from the server.
        assertEquals("密码错误", wrong.getMessage());
        LoginBean unknown = login("13999999999", "123456");
        assertNotEquals(OK, unknown.getCode());
        assertEquals("该手机号尚未注册", unknown.getMessage());
        // The mobile check on an already registered number does not answer with the success code.
        assertNotEquals(OK, call(new MobileLegalPost().setMobileLegal(new IsMobileLegal("13800138000"))).getCode());
        RegistBean again = call(new RegistPost().setRegist(new Regist("13800138000", "abcdef", "1")));
        assertNotEquals(OK, again.getCode());
        assertEquals("该手机号已注册", again.getMessage());
    }

    @Test
    public void emptyCheckoutAndCartWithoutLoginAreRefused() throws Exception {
        // An empty bill list is refused with the server's message instead of creating an order.
        CreateBillBean empty = call(new CreateBillsUseCase().setBills(Collections.<CreateBill>emptyList()));
        assertNotEquals(OK, empty.getCode());
        assertEquals("购物车是空的，请先选择商品", empty.getMessage());
        // No login happens in this test, so adding to the cart is refused with a log-in message.
        CommonBean noSession = call(new AddToCartUseCase().setAddToCart(new Add2Cart(101, 1001, 10011, 1, 1)));
        assertEquals("请先登录", noSession.getMessage());
    }
}
