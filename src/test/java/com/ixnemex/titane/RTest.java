/*
 * Robolectric tests that check every generated resource id maps back to a resource named after its
 * nested R class and field, and that the AdsAttrs styleable reads adUnitId.
 */
package com.ixnemex.titane;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.util.AttributeSet;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    @Test
    public void eachIdNamesItsOwnResource() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> type : R.class.getClasses()) {
            // Styleable fields hold attribute arrays and indexes rather than resource ids, so
            // looking up their names would fail.
            if (type == R.styleable.class) continue;
            for (Field field : type.getFields()) {
                // Resource names come back as "package:type/entry", so splitting on the colon
                // keeps "type/entry".
                String name = resources.getResourceName(field.getInt(null)).split(":")[1];
                // Field names use underscores where resource names have dots, so a style named
                // "A.B" is compared as "A_B".
                assertEquals(type.getSimpleName() + "/" + field.getName(), name.replace('.', '_'));
            }
        }
        assertEquals("Program", resources.getString(R.string.app_name));
    }

    @Test
    public void adsAttrsReadsAdUnitId() {
        // The attribute set is built in memory, with no layout file.
        AttributeSet set = Robolectric.buildAttributeSet().addAttribute(R.attr.adUnitId, "unit").build();
        assertEquals("unit", RuntimeEnvironment.getApplication().obtainStyledAttributes(set, R.styleable.AdsAttrs)
                .getString(R.styleable.AdsAttrs_adUnitId));
    }
}
