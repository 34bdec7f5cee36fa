package com.dorlezo.ipc.external;

import static org.junit.Assert.assertSame;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataAccessServiceTest {

    /** A client of the app's process that binds the service reaches it through the binder it is handed. */
    @Test
    public void aClientBindsTheServiceAndReachesIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DataAccessService.class);
        DataAccessService service = Robolectric.buildService(DataAccessService.class, intent).create().get();

        assertSame(service, ((DataAccessBinder) service.onBind(intent)).getService());
    }
}
