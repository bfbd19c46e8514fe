/*
 * Checks that every activity, service, receiver and provider in the app's manifest names a class
 * that Class.forName can load. The test gathers the four kinds from the package info and collects
 * each name that fails to load. It then compares the collected names with an empty list, so one
 * run reports all missing classes at once.
 */
package com.sylanor.eshoufaPlus;

import static org.junit.Assert.assertEquals;

import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The manifest names only classes the build holds, so each component it declares can start. */
@RunWith(RobolectricTestRunner.class)
public class ManifestTest {

    @Test
    public void everyDeclaredComponentIsABuiltClass() throws Exception {
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        PackageInfo info = packages.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(),
                PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES | PackageManager.GET_RECEIVERS
                        | PackageManager.GET_PROVIDERS);
        List<ComponentInfo> components = new ArrayList<>();
        components.addAll(List.of(info.activities));
        components.addAll(List.of(info.services));
        components.addAll(List.of(info.receivers));
        components.addAll(List.of(info.providers));

        List<String> missing = new ArrayList<>();
        for (ComponentInfo component : components) {
            try {
                // Loading the class by name is enough for the check; the component is never
                // started.
                Class.forName(component.name);
            } catch (ClassNotFoundException e) {
                missing.add(component.name);
            }
        }
        // Comparing with an empty list makes a failure print every missing name.
        assertEquals(List.of(), missing);
    }
}
