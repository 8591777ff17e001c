/*
 * Checks that each main menu button starts its screen and that exit finishes the menu. It also
 * checks that the resource ids aapt wrote match the constants compiled into R.
 */
package com.dorlerel.ballistic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    @Test
    public void eachButtonOpensItsScreenAndExitFinishes() {
        Main_menu menu = Ui.abrir(Main_menu.class, null).get();
        int[] botones = {R.id.nuevoBtn, R.id.cargarBtn, R.id.ayudaBtn, R.id.preferencias_btn, R.id.utilidades_btn};
        Class<?>[] pantallas = {Enter_Data.class, Cargar.class, Ayuda.class, EditaPreferencias.class, Utilidades.class};
        for (int i = 0; i < botones.length; i++) {
            menu.findViewById(botones[i]).performClick();
            assertEquals(pantallas[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
        menu.findViewById(R.id.exitBtn).performClick();
        assertTrue(menu.isFinishing());
    }

    /** Every id aapt assigned (target/R.txt) is the one R.java holds. */
    @Test
    public void compiledResourcesHaveRJavaIds() throws Exception {
        Map<String, Integer> rJava = new HashMap<>();
        for (Class<?> tipo : R.class.getClasses()) {
            for (Field f : tipo.getFields()) {
                // Keys are the inner class and field name, such as id nuevoBtn, the same pair that
                // an R.txt line carries.
                rJava.put(tipo.getSimpleName() + " " + f.getName(), f.getInt(null));
            }
        }
        int comprobados = 0;
        for (String linea : Files.readAllLines(Paths.get("target/R.txt"))) {
            String[] p = linea.split(" ");
            // Fields 1 and 2 of a line rebuild the key, and field 3 is the id, which
            // Integer.decode reads with its 0x prefix. A name missing from R gives null and fails.
            assertEquals(linea, rJava.get(p[1] + " " + p[2]), Integer.decode(p[3]));
            comprobados++;
        }
        // Without this count, a missing or short R.txt would pass with nothing checked.
        assertTrue(comprobados > 200);
    }
}
