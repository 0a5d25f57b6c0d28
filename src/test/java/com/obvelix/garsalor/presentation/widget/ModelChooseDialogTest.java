package com.obvelix.garsalor.presentation.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ContextThemeWrapper;

import com.google.gson.Gson;
import com.obvelix.data.json.ProductInfoBean;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.adapter.viewmodel.OptionRangeModel;
import com.obvelix.shopserver.ShopServer;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The specification dialog hands on the specification the user taps in its flow layout. */
@RunWith(RobolectricTestRunner.class)
public class ModelChooseDialogTest {

    @BeforeClass public static void startServer() {
        ShopServer.start();
    }

    @Test
    public void tappedSpecificationReachesTheListener() {
        ProductInfoBean.ModelsEntity model = new Gson().fromJson("{userBusinessId:5,inventory:9,name:'茶',"
                + "pics:[{path:'p.jpg'}],specification:[{id:11,context:'红'},{id:12,context:'绿'},{id:13,context:'白'}]}",
                ProductInfoBean.ModelsEntity.class);
        Object[] chosen = new Object[2];
        ModelChooseDialog dialog = new ModelChooseDialog(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), model, true)
                .setListener((option, actionType) -> {
                    chosen[0] = option;
                    chosen[1] = actionType;
                });
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        TagFlowLayout tags = (TagFlowLayout) dialog.findViewById(R.id.flow_line_one);
        tags.getChildAt(2).performClick();
        dialog.findViewById(R.id.btn_add_to_cart).performClick();
        assertEquals(ModelChooseDialog.ACTION_ADD_TO_CART, chosen[1]);
        assertEquals(Integer.valueOf(13), ((OptionRangeModel) chosen[0]).getQuantities().get(0));
        assertEquals("白", ((OptionRangeModel) chosen[0]).getLabels().get(0));
    }
}
