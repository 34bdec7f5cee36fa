/*
 * Stores the view ids of a simple login form for one screen and later resolves them against a live
 * accessibility tree. fromCursor and toContentValues move the three ids and the package and
 * screen-hash key to and from the ANALYSIS_CACHE_SIMPLE_LOGIN_FORM table. analyze looks up the
 * login field, the password field and, when an id is cached, the login button under the current
 * root node, then builds a FormAnalysisResult marked as coming from the cache. If any looked-up id
 * has no match, it returns null, so the caller gets no partial form. screenHash and packageName
 * are inherited fields of AnalysisCacheForm, read and written directly here.
 */
package com.dorlezo.cache.application.analysis.model.form;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.view.accessibility.AccessibilityNodeInfo;

import com.dorlezo.annotations.DoNotObfuscate;
import com.dorlezo.accessibility.form.model.FormAnalysisResult;
import com.dorlezo.accessibility.form.model.FieldType;
import com.dorlezo.accessibility.form.model.FormField;
import com.dorlezo.accessibility.form.type.FormType;
import com.dorlezo.accessibility.screen.model.fields.LoginFormFields;
import com.dorlezo.accessibility.screen.model.ScreenInfo;
import com.dorlezo.util.StringUtils;

import java.util.List;

@DoNotObfuscate
public class AnalysisCacheSimpleLoginForm extends AnalysisCacheForm {

    /**
     * The login and password ids are NOT NULL, while the button id may be NULL; this matches
     * analyze, which treats a null button id as no button. The UNIQUE pair keeps one cached form
     * per package and screen hash.
     */
    public static final String CREATE_TABLE_SQL =
            "CREATE TABLE IF NOT EXISTS " + "ANALYSIS_CACHE_SIMPLE_LOGIN_FORM" + " " +
            "( " + "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "analysis_cache_form_screen_hash" + " TEXT NOT NULL, " +
            "analysis_cache_form_package_name" + " TEXT NOT NULL, " +
            "analysis_cache_simple_login_form_login_field_id" + " TEXT NOT NULL," +
            "analysis_cache_simple_login_form_password_field_id" + " TEXT NOT NULL," +
            "analysis_cache_simple_login_form_login_button_id" + " TEXT DEFAULT NULL," +
            " UNIQUE  ( " + "analysis_cache_form_package_name" + "," + "analysis_cache_form_screen_hash" + ")" +
            ");";

    private String loginFieldId;
    private String passwordFieldId;
    private String loginButtonId;

    /**
     * Used by fromCursor. The form type is fixed to SimpleLogin, and the three ids stay null until
     * the setters run.
     */
    public AnalysisCacheSimpleLoginForm() {
        super(FormType.SimpleLogin);
    }

    /**
     * The arguments are screen hash then package name, the reverse of AnalysisCacheEntry's
     * constructor, and swapping them still compiles because both are strings.
     */
    public AnalysisCacheSimpleLoginForm(String screenHash, String packageName, String loginFieldId, String passwordFieldId, String loginButtonId) {
        super(FormType.SimpleLogin, screenHash, packageName);
        this.loginFieldId = loginFieldId;
        this.passwordFieldId = passwordFieldId;
        this.loginButtonId = loginButtonId;
    }


    public static AnalysisCacheSimpleLoginForm fromCursor(Cursor cursor){
        AnalysisCacheSimpleLoginForm entry = new AnalysisCacheSimpleLoginForm();

        entry.setPackageName(cursor.getString(cursor.getColumnIndex("analysis_cache_form_package_name")));
        entry.setScreenHash(cursor.getString(cursor.getColumnIndex("analysis_cache_form_screen_hash")));
        entry.setLoginFieldId(cursor.getString(cursor.getColumnIndex("analysis_cache_simple_login_form_login_field_id")));
        entry.setPasswordFieldId(cursor.getString(cursor.getColumnIndex("analysis_cache_simple_login_form_password_field_id")));
        // The button column can hold NULL. In that case getString returns null, and analyze skips
        // the button lookup.
        entry.setLoginButtonId(cursor.getString(cursor.getColumnIndex("analysis_cache_simple_login_form_login_button_id")));
        return entry;
    }

    /**
     * The suppression covers findAccessibilityNodeInfosByViewId, which the platform provides from
     * API level 18.
     */
    @SuppressLint("NewApi")
    @Override
    public FormAnalysisResult analyze(Context applicationContext, AccessibilityNodeInfo currentRootNode, ScreenInfo currentScreenInfo) {
        // The result is marked SimpleLogin and fromCache before any lookup, and it is dropped
        // whenever a lookup below fails.
        FormAnalysisResult loginData = new FormAnalysisResult(currentScreenInfo);
        loginData.setFormType(FormType.SimpleLogin);
        loginData.setFromCache(true);

        // Find login field
        FormField loginField = new FormField();
        // When several nodes match the id, the first one in the returned list is taken; an empty
        // list aborts the whole analysis.
        List<AccessibilityNodeInfo> loginCandidates = currentRootNode.findAccessibilityNodeInfosByViewId(loginFieldId);
        if(loginCandidates.size() > 0) {
            AccessibilityNodeInfo loginFieldNode = loginCandidates.get(0);
            loginField.setNode(new AccessibilityNodeInfoCompat(loginFieldNode));
            loginField.setFieldType(FieldType.EditText);
            // The text is read from the wrapped node at this moment, so it reflects whatever the
            // field currently shows.
            loginField.setText(loginField.getNode().getText());
            loginField.setDetected(true);
        } else {
            // login field not found
            return null;
        }

        // Find password field
        FormField passwordField = new FormField();
        // The password field follows the same rule: the first match is used, and no match returns
        // null.
        List<AccessibilityNodeInfo> passwordCandidates = currentRootNode.findAccessibilityNodeInfosByViewId(passwordFieldId);
        if(passwordCandidates.size() > 0) {
            AccessibilityNodeInfo passwordFieldNode = passwordCandidates.get(0);
            passwordField.setNode(new AccessibilityNodeInfoCompat(passwordFieldNode));
            passwordField.setFieldType(FieldType.EditText);
            passwordField.setText(passwordField.getNode().getText());
            passwordField.setDetected(true);
        } else {
            // password field not found
            return null;
        }

        // Find login button
        FormField loginButtonField = null;
        // A cached button id that matches no node rejects the whole cached form, exactly like a
        // missing login or password field.
        if(loginButtonId != null) {
            List<AccessibilityNodeInfo> loginButtonCandidates = currentRootNode.findAccessibilityNodeInfosByViewId(loginButtonId);
            if (loginButtonCandidates.size() > 0) {
                loginButtonField = new FormField();
                AccessibilityNodeInfo loginButtonNode = loginButtonCandidates.get(0);
                loginButtonField.setNode(new AccessibilityNodeInfoCompat(loginButtonNode));
                loginButtonField.setFieldType(FieldType.Button);
                loginButtonField.setText(loginButtonField.getNode().getText());
                loginButtonField.setDetected(true);
            } else {
                return null;
            }
        }

        // the login button stays null when no button id is cached

        LoginFormFields formFields = new LoginFormFields();
        formFields.setLoginField(loginField);
        formFields.setPasswordField(passwordField);
        formFields.setLoginButton(loginButtonField);
        loginData.setFormFields(formFields);
        // Every field in the returned result wraps a node found under currentRootNode.
        loginData.setContext(applicationContext);
        return loginData;
    }

    @Override
    public String getScreenHash() {
        return screenHash;
    }

    @Override
    public void setScreenHash(String screenHash) {
        this.screenHash = screenHash;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    @Override
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setLoginFieldId(String loginFieldId) {
        this.loginFieldId = loginFieldId;
    }

    /**
     * Null ids are left out rather than put as null. On insert, a missing login or password id
     * then fails the NOT NULL constraint, while a missing button id falls back to the column
     * default of NULL.
     */
    @Override
    public ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("analysis_cache_form_package_name", packageName);
        contentValues.put("analysis_cache_form_screen_hash", screenHash);
        if (loginFieldId != null) {
            contentValues.put("analysis_cache_simple_login_form_login_field_id", loginFieldId);
        }
        if (passwordFieldId != null) {
            contentValues.put("analysis_cache_simple_login_form_password_field_id", passwordFieldId);
        }
        if(loginButtonId != null) {
            contentValues.put("analysis_cache_simple_login_form_login_button_id", loginButtonId);
        }
        return contentValues;
    }

    public void setPasswordFieldId(String passwordFieldId) {
        this.passwordFieldId = passwordFieldId;
    }

    public void setLoginButtonId(String loginButtonId) {
        this.loginButtonId = loginButtonId;
    }

    @Override
    public boolean isFormTypeKnown() {
        // Besides the inherited form-type check, both required ids must be non-empty; the button
        // id is optional, matching the schema.
        return super.isFormTypeKnown() && StringUtils.isNotEmpty(loginFieldId) && StringUtils.isNotEmpty(passwordFieldId);
    }
}
