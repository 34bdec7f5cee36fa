/*
 * Dialog that tells the user how many passwords arrived from another device and offers a button to
 * view them. newInstance stores the count in the arguments, onCreate reads it back, and
 * onCreateView inflates the layout, binds the views through ButterKnife and fills both texts from
 * plural resources using that count. The bound views are released in onDestroyView. A button press
 * opens the credential screen inside HomeActivity and closes the dialog.
 */
package com.dorlezo.ui.dialogs.fragment.rewards;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dorlezo.R;
import com.dorlezo.ui.activities.newUI.HomeActivity;
import com.dorlezo.ui.fragments.BaseDialogFragment;
import com.dorlezo.ui.screens.fragments.userdata.NoCredentialFragment;
import com.dorlezo.util.FontUtils;

public class PasswordImportedFromAnotherDeviceFragment extends BaseDialogFragment
{

   public static final String CLASS_NAME = PasswordImportedFromAnotherDeviceFragment.class.getName();

   private static final String ARGS_PWD_COUNT = "args_pwd_count";
   @InjectView(R.id.text)
   TextView mText;
   @InjectView(R.id.see)
   Button mButtonSee;
   /**
    * Stays 0 when the fragment has no arguments, which then picks the plural form for 0.
    */
   private int passwordCount;

   public PasswordImportedFromAnotherDeviceFragment()
   {
      // Required empty public constructor
   }

   /**
    * Use this factory method to create a new instance of this fragment.
    *
    * @return A new instance of fragment PasswordImportedFromAnotherDeviceFragment.
    */
   public static PasswordImportedFromAnotherDeviceFragment newInstance(int passwordCount)
   {
      PasswordImportedFromAnotherDeviceFragment fragment = new PasswordImportedFromAnotherDeviceFragment();
      Bundle args = new Bundle();
      args.putInt(ARGS_PWD_COUNT, passwordCount);
      fragment.setArguments(args);
      return fragment;
   }


   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      if( getArguments() != null )
      {
         passwordCount = getArguments().getInt(ARGS_PWD_COUNT);
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
   {
      super.onCreateView(inflater, container, savedInstanceState);
      // Inflate the layout for this fragment
      View v = inflater.inflate(R.layout.fragment_dialog_password_imported, container, false);
      ButterKnife.inject(this, v);
      // The count both picks the plural form and fills the first placeholder; for 3, the text uses
      // the plural form for 3, with 3 and the device-type string substituted.
      mText.setText(getResources().getQuantityString(R.plurals.notification_popup_pwsync_content, passwordCount, passwordCount, getString(R.string.placeholder_device_type)));
      mButtonSee.setText(getResources().getQuantityString(R.plurals.notification_popup_pwsync_cta, passwordCount));
      FontUtils.applyRippleColor(getActivity(), mButtonSee, R.color.ripple_light_blue);

      return v;
   }

   @Override
   public void onDestroyView()
   {
      super.onDestroyView();
      // Clears the bound views so they are not held after the view hierarchy is gone.
      ButterKnife.reset(this);
   }


   @OnClick(R.id.see)
   public void showPasswordList()
   {
      Activity activity = getActivity();
      // Outside HomeActivity the click does nothing and the dialog stays open.
      if( activity instanceof HomeActivity )
      {
         ((HomeActivity)activity).showFragment(NoCredentialFragment.newInstance(), true, true);
         dismiss();
      }
   }
}
