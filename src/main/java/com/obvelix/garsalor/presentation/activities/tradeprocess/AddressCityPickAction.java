/*
 * Adapts an RxJava Action1 callback to Activity_address_edit.onCitySelected. At creation it
 * captures the activity, a CityBean, the picker dialog and a selected text. On each emission it
 * passes those four along with the emitted value cast to Integer.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import com.obvelix.data.json.CityBean;
import com.obvelix.garsalor.presentation.widget.AddressPickerDialog;

import rx.functions.Action1;

final class AddressCityPickAction implements Action1 {
   private final Activity_address_edit activity;
   private final CityBean cityBean;
   private final AddressPickerDialog dialog;
   private final String selectedText;

   private AddressCityPickAction(Activity_address_edit activity, CityBean cityBean, AddressPickerDialog dialog, String selectedText) {
      this.activity = activity;
      this.cityBean = cityBean;
      this.dialog = dialog;
      this.selectedText = selectedText;
   }

   public static Action1 create(Activity_address_edit activity, CityBean cityBean, AddressPickerDialog dialog, String selectedText) {
      return new AddressCityPickAction(activity, cityBean, dialog, selectedText);
   }

   private static Action1 createPrivate(Activity_address_edit activity, CityBean cityBean, AddressPickerDialog dialog, String selectedText) {
      return new AddressCityPickAction(activity, cityBean, dialog, selectedText);
   }

   @Override
   public void call(Object value) {
      // The emitted value must be an Integer or null, or this cast throws ClassCastException
      // before onCitySelected runs. The same four captured objects are reused for every emission.
      this.activity.onCitySelected(this.cityBean, this.dialog, this.selectedText, (Integer)value);
   }
}
