/*
 * Checks that every field of the generated R class appears in the aapt resource dump of
 * target/resources.ap_, with the same hex id, package, type and name.
 */
package com.galnorio.tomandjerrygame;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Scanner;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdNamesItsResource() throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", "target/resources.ap_").start();
        // The \A delimiter makes the whole output one token.
        String dump = new Scanner(p.getInputStream()).useDelimiter("\\A").next();
        for (Class<?> type : R.class.getClasses()) {
            if (type == R.styleable.class) continue;
            for (Field f : type.getFields()) {
                // R style fields use underscores where the resource names had dots, so the dots
                // are put back.
                String name = type == R.style.class ? f.getName().replace('_', '.') : f.getName();
                // Builds text such as 0x7f010000 package:drawable/icon: to find in the dump.
                String line = String.format("0x%08x %s:%s/%s:", f.getInt(null), R.class.getPackageName(),
                        type.getSimpleName(), name);
                assertTrue(line, dump.contains(line));
            }
        }
    }
}
