/*
 * Loads product details, adds items to the cart and loads the cart for a BaseView, each through
 * its own use case. loadProduct and addToCart call hideLoading and execute their use case; on
 * success they call onNetworkError and pass the bean to the caller's Action1 only when its code
 * equals the code_suc resource, showing the message otherwise. On failure they show a
 * NetErrorHelper message in a dialog that reruns the same call. loadCart uses the same result and
 * retry flow but calls neither hideLoading nor onNetworkError. attachView has to come first,
 * because view is only set there.
 */
package com.obvelix.garsalor.presentation.presenters;

import android.content.DialogInterface;

import com.obvelix.data.json.CartBean;
import com.obvelix.data.json.CommonBean;
import com.obvelix.data.json.ProductInfoBean;
import com.obvelix.data.json.post.Add2Cart;
import com.obvelix.data.json.post.GetCart;
import com.obvelix.domain.courier.ProductInfoQuery;
import com.obvelix.domain.setting.AddToCartUseCase;
import com.obvelix.domain.setting.CartUseCase;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.address.ProductContract;
import com.obvelix.garsalor.presentation.view.BaseView;
import com.obvelix.garsalor.util2.NetErrorHelper;

import rx.functions.Action1;

public class ProductPresenter implements ProductContract {
    /**
     * View.
     */
    private BaseView view;
    /**
     * use case.
     */
    private ProductInfoQuery productUseCase;
    /**
     * use case.
     */
    private AddToCartUseCase addToCartUseCase;

    private CartUseCase cartUseCase;

    /**
     * Constructor.
     *
     * @param useCase0 ProductInfoQuery
     * @param useCase1 AddToCartUseCase
     */
    public ProductPresenter(final ProductInfoQuery useCase0, final AddToCartUseCase useCase1, final CartUseCase cartUseCase) {
        this.productUseCase = useCase0;
        this.addToCartUseCase = useCase1;
        this.cartUseCase = cartUseCase;
    }

    @Override
    public void loadProduct(final int productId, final Action1<ProductInfoBean> action) {
        view.hideLoading();
        // Both lambdas capture the int id, so a retry asks for the same product.
        productUseCase.setProductId(productId).execute(o -> handleProductResult(action, (ProductInfoBean) o),
                o -> handleProductError(productId, action, (Throwable) o));
    }

    private void handleProductResult(final Action1<ProductInfoBean> action, final ProductInfoBean result) {
        view.onNetworkError();
        // A null code is caught first and sent to showMessage; the code is compared with equals
        // directly, not turned into text as in handleCartResult.
        if (result.getCode() != null && result.getCode().equals(
                view.getActivity().getApplicationContext().getString(R.string.code_suc))) {
            action.call(result);
        } else {
            // Shows "null" when the message is null.
            view.showMessage(String.valueOf(result.getMessage()));
        }
    }

    private void handleProductError(final int productId, final Action1<ProductInfoBean> action, final Throwable r) {
        view.onNetworkError();
        view.showDialog(NetErrorHelper.getErrorMessage(view.getActivity().getApplicationContext(),
                (Exception) r), (dialog, i) -> retryLoadProduct(productId, action, dialog, i));
    }

    void retryLoadProduct(final int productId, final Action1<ProductInfoBean> action, final DialogInterface dialog, final int i) {
        // Reruns loadProduct, so hideLoading is called again and a new dialog appears on each
        // further failure.
        loadProduct(productId, action);
    }

    @Override
    public void addToCart(final Add2Cart cart, final Action1<CommonBean> action) {
        view.hideLoading();
        addToCartUseCase.setAddToCart(cart).execute(o -> handleAddResult(action, (CommonBean) o),
                o -> handleAddError(cart, action, (Throwable) o));
    }

    private void handleAddResult(final Action1<CommonBean> action, final CommonBean addToCartResult) {
        view.onNetworkError();
        if (addToCartResult.getCode() != null && addToCartResult.getCode().equals(
                view.getActivity().getApplicationContext().getString(R.string.code_suc))) {
            action.call(addToCartResult);
        } else {
            view.showMessage(String.valueOf(addToCartResult.getMessage()));
        }
    }

    void handleAddError(final Add2Cart cart, final Action1<CommonBean> action, final Throwable r) {
        view.onNetworkError();
        view.showDialog(NetErrorHelper.getErrorMessage(view.getActivity().getApplicationContext(), (Exception) r),
                (dialog, i) -> retryAddToCart(cart, action, dialog, i));
    }

    void retryAddToCart(final Add2Cart cart, final Action1<CommonBean> action, final DialogInterface dialog, final int i) {
        addToCart(cart, action);
    }

    @Override
    public void attachView(final BaseView view) {
        this.view = view;
        view.showLoading();
    }

    @Override
    public void loadCart(GetCart getCart, Action1<CartBean> action) {
        // Executes straight away without calling hideLoading, unlike the other two requests here.
        cartUseCase.setCartRequest(getCart).execute(o -> handleCartResult(action, (CartBean) o),
                o -> handleGetCartError(getCart, action, (Throwable) o));
    }

    void handleCartResult(Action1 action, CartBean result) {
        // The empty-string prefix turns the code into text, so a null code becomes "null" and ends
        // in showMessage.
        if (("" + result.getCode()).equals(view.getActivity().getApplicationContext().getApplicationContext().getString(R.string.code_suc))) {
            action.call(result);
        } else {
            view.showMessage(result.getMessage());
        }
    }


    void retryGetCart(GetCart getCart, Action1 action, DialogInterface dialog, int i) {
        loadCart(getCart, action);
    }

    void handleGetCartError(GetCart getCart, Action1 action, Throwable r) {
        // Shows the retry dialog without calling onNetworkError first, unlike the other error
        // handlers here.
        view.showDialog(NetErrorHelper.getErrorMessage(view.getActivity().getApplicationContext(), (Exception)r), (dialog, i) -> retryGetCart(getCart, action, dialog, i));
    }

    @Override
    public void detachView() {
        // Cancels all three use cases; view stays set.
        addToCartUseCase.cancel();
        productUseCase.cancel();
        cartUseCase.cancel();
    }
}
