/*
 * Runs aapt on the apk path given as the first argument and checks that every id in R appears in
 * its dump under its type and name, failing if any is missing.
 */
package kz.ui.app;

import java.lang.reflect.Field;

/** Checks that the apk that aapt packed lists every id of R under its type and name. */
public class RTest {
    public static void main(String[] args) throws Exception {
        Process aapt = new ProcessBuilder("aapt", "dump", "resources", args[0]).start();
        // Dots become underscores so that the package and the resource names match R's field
        // names.
        String dump = new String(aapt.getInputStream().readAllBytes()).replace('.', '_');
        int passed = 0;
        int failed = 0;
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // For example, id 2130771968 in R.string.app_name gives "0x7f010000
                // kz_ui_app:string/app_name:".
                String entry = String.format("0x%08x kz_ui_app:%s/%s:", field.getInt(null), type.getSimpleName(),
                        field.getName());
                if (dump.contains(entry)) {
                    passed++;
                } else {
                    failed++;
                    System.out.println("missing: " + entry);
                }
            }
        }
        System.out.println(passed + " passed, " + failed + " failed");
        // A nonzero exit code lets a calling build step fail when any entry is missing.
        System.exit(failed == 0 ? 0 : 1);
    }
}
