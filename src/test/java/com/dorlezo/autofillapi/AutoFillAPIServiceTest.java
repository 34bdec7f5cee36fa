package com.dorlezo.autofillapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.assist.AssistStructure;
import android.content.ComponentName;
import android.os.CancellationSignal;
import android.service.autofill.Dataset;
import android.service.autofill.FillCallback;
import android.service.autofill.FillContext;
import android.service.autofill.FillRequest;
import android.service.autofill.FillResponse;
import android.service.autofill.IFillCallback;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class AutoFillAPIServiceTest {

    /** The service answers the form of another app, as the autofill framework hands it over. */
    private FillResponse fill(Activity form, AutofillId focused) {
        AutoFillAPIService service = Robolectric.setupService(AutoFillAPIService.class);
        AutofillManager manager = form.getSystemService(AutofillManager.class);
        ComponentName ours = new ComponentName(service, AutoFillAPIService.class);
        shadowOf(manager).setAutofillServiceComponentName(ours);
        assertEquals(ours, manager.getAutofillServiceComponentName());

        AssistStructure structure = new AssistStructure(form, true, 0);
        // The system stamps the structure with the activity that asks.
        structure.setActivityComponent(form.getComponentName());
        FillRequest request = new FillRequest(1, Collections.singletonList(new FillContext(1, structure, focused)),
                Collections.emptyList(), null, 0, null, null);
        AtomicReference<FillResponse> answer = new AtomicReference<>();
        IFillCallback callback = (IFillCallback) Proxy.newProxyInstance(IFillCallback.class.getClassLoader(),
                new Class<?>[]{IFillCallback.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onSuccess")) answer.set((FillResponse) args[0]);
                    return null;
                });
        service.onFillRequest(request, new CancellationSignal(), new FillCallback(callback, 1));
        return answer.get();
    }

    @Test
    public void aCodeFieldGetsTheSmsCodeDataset() {
        Activity form = Robolectric.setupActivity(Activity.class);
        LinearLayout layout = new LinearLayout(form);
        EditText name = new EditText(form);
        EditText code = new EditText(form);
        code.setAutofillHints("smsOTPCode");
        layout.addView(name);
        layout.addView(code);
        form.setContentView(layout);

        FillResponse response = fill(form, code.getAutofillId());

        List<Dataset> datasets = ReflectionHelpers.callInstanceMethod(response, "getDatasets");
        assertEquals(1, datasets.size());
        List<AutofillId> ids = ReflectionHelpers.callInstanceMethod(datasets.get(0), "getFieldIds");
        assertEquals(Collections.singletonList(code.getAutofillId()), ids);
        assertNotNull(ReflectionHelpers.callInstanceMethod(datasets.get(0), "getAuthentication"));
    }

    @Test
    public void aFormWithNothingToFillGetsNoAnswer() {
        Activity form = Robolectric.setupActivity(Activity.class);
        EditText name = new EditText(form);
        form.setContentView(name);

        assertNull(fill(form, name.getAutofillId()));
    }
}
