/*
 * Inflates every layout listed in the generated DataBinderMapperImpl lookup through
 * DataBindingUtil and checks three things. A binding comes back. Its class name is the layout name
 * in camel case plus BindingImpl. Every public View field declared on the binding's parent class
 * is set.
 */
package com.lanlenor.pabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

/** Every mapped layout inflates through DataBindingUtil into its own binding, with all its views. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void eachLayoutGetsItsBindingWithItsViews() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        for (Map.Entry<String, Integer> layout : DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.entrySet()) {
            // Cuts the layout/ prefix and the last two characters; for example
            // layout/fragment_web_view_social_0 gives fragment_web_view_social, which the loop
            // below turns into FragmentWebViewSocialBindingImpl.
            String name = layout.getKey().substring("layout/".length(), layout.getKey().length() - 2);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getValue(), null, false);
            assertNotNull(name, binding);
            StringBuilder impl = new StringBuilder();
            for (String part : name.split("_")) {
                impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(name, impl + "BindingImpl", binding.getClass().getSimpleName());
            // The Impl class extends the generated binding, which declares the public view fields;
            // a null field means the inflated layout lacks a view the binding expects.
            for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (View.class.isAssignableFrom(field.getType()) && Modifier.isPublic(field.getModifiers())) {
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
        }
    }
}
