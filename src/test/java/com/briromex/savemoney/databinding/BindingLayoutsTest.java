/*
 * Inflates every layout that has a generated binding class, checks that the result is an instance
 * of that class, and runs its bindings once. It then checks that a promotion product row shows its
 * name, its sale-price text and its score. The first test builds each class name from an R.layout
 * field name and skips layouts with no such class. The checked count then pins how many layouts
 * carry bindings. Both tests share one inflater themed with AppTheme.
 */
package com.briromex.savemoney.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;

import com.briromex.savemoney.R;
import com.briromex.savemoney.TestApp;
import com.briromex.savemoney.models.product.HomePagePromotionProduct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Each layout and its checked-in binding class must agree, or the screen that inflates it breaks. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    /**
     * Layouts that reference theme attributes need a themed context, because the bare application
     * context has no AppTheme applied.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme));

    @Test
    public void everyLayoutInflatesToItsBindingClass() throws Exception {
        List<String> checked = new ArrayList<>();
        for (Field field : R.layout.class.getFields()) {
            StringBuilder name = new StringBuilder();
            // For example, "item_home_product" gives item, home and product, which become
            // "ItemHomeProduct", so the lookup is ItemHomeProductBinding. An empty part from a
            // doubled or leading underscore would throw at charAt(0).
            for (String part : field.getName().split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            Class<?> bindingClass;
            try {
                bindingClass = Class.forName("com.briromex.savemoney.databinding." + name + "Binding");
            } catch (ClassNotFoundException noBinding) {
                continue;
            }
            // The FrameLayout parent only supplies layout params for the root, because
            // attachToRoot is false.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, field.getInt(null), new FrameLayout(inflater.getContext()), false);
            assertTrue(field.getName(), bindingClass.isInstance(binding));
            // Runs the binding expressions now, so an expression that throws fails here under this
            // layout's name.
            binding.executePendingBindings();
            checked.add(field.getName());
        }
        // Adding or removing a binding layout changes this count, so it must be updated along with
        // the layouts.
        assertEquals(112, checked.size());
    }

    @Test
    public void aProductRowShowsItsNameAndFormattedPrices() {
        ItemHomeProductBinding binding = ItemHomeProductBinding.inflate(inflater);
        // The 19 given here must appear inside "特價19元", and 4f must appear as "4.0".
        binding.setProduct(new HomePagePromotionProduct("P1", "白鷺", "無糖綠茶 600ml", null, 25, 19, 6, 12, 4f, "ml", 600, null));
        binding.executePendingBindings();
        List<String> texts = TestApp.texts(binding.getRoot());
        assertTrue(texts.toString(), texts.contains("無糖綠茶 600ml"));
        assertTrue(texts.toString(), texts.contains("特價19元"));
        assertTrue("the score as MyBindingAdapter writes it: " + texts, texts.contains("4.0"));

        // As a float, 4.3 lies just above 4.3; rounding up to one decimal must still give 4.3.
        binding.setProduct(new HomePagePromotionProduct("P1", "白鷺", "無糖綠茶 600ml", null, 25, 19, 6, 12, 4.3f, "ml", 600, null));
        binding.executePendingBindings();
        assertTrue(TestApp.texts(binding.getRoot()).toString(), TestApp.texts(binding.getRoot()).contains("4.3"));
    }
}
