/*
 * Shows the preference screen defined in prefs_menu, whose saved values Enter_Data reads on each
 * resume.
 */
package com.dorlerel.ballistic;

import android.os.Bundle;
import android.preference.PreferenceActivity;

public class EditaPreferencias extends PreferenceActivity
{
  @Override
  public void onCreate(Bundle savedInstanceState) 
  {
    super.onCreate(savedInstanceState);
    addPreferencesFromResource(R.xml.prefs_menu); 
  }
}
