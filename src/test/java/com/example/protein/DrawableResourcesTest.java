/*
 * Checks under Robolectric that every constant declared on R$drawable maps both ways through the
 * app's Resources: the id loads a drawable whose entry name is the constant's name, and the name
 * resolves back to that id. Both tests walk the list from constants(), which pins its size first.
 */
package com.example.protein;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Loads every drawable of R$drawable through the packaged resource table, as app code does.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawableResourcesTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    /**
     * Each id loads a drawable and names the constant that holds it.
     */
    @Test
    public void everyIdLoadsItsDrawable() throws IllegalAccessException {
        for (Field field : constants()) {
            // Reads the value reflectively; passing null as the instance works only because these
            // fields are static.
            int id = field.getInt(null);
            assertNotNull(field.getName(), resources.getDrawable(id, null));
            assertEquals(field.getName(), resources.getResourceEntryName(id));
        }
    }

    /**
     * Each name resolves to its constant's value; an unmatched name gives 0, which loads nothing.
     */
    @Test
    public void everyNameResolvesToItsId() throws IllegalAccessException {
        for (Field field : constants()) {
            assertEquals(field.getName(), field.getInt(null),
                    resources.getIdentifier(field.getName(), "drawable", "com.example.protein"));
        }
        assertEquals(0, resources.getIdentifier("no_such_drawable", "drawable", "com.example.protein"));
        // The 0 an unmatched name returns cannot be loaded, so callers must check for it.
        assertThrows(Resources.NotFoundException.class, () -> resources.getDrawable(0, null));
    }

    private static Field[] constants() {
        Field[] fields = R$drawable.class.getDeclaredFields();
        // Adding or removing a drawable fails both tests here until this count is updated.
        assertEquals(705, fields.length);
        return fields;
    }
}
