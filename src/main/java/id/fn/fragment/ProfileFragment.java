/*
 * Shows and edits the user's profile. The caller must set json_api before onCreateView, because
 * init reads it once to fill the fields. The gender radio buttons keep gendervalue in step with
 * the selection, and checking one can also auto-fill other fields. doUpdateProfile checks the
 * email, then sends the field values and gendervalue through a BoilerplateWebapi model to WebApi.
 * Two other buttons copy the user ID to the clipboard and open the binding screen.
 */
package id.fn.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.garvitia.android.controller.listener.OnInitIndoCasualListener;

import id.fn.R;
import id.fn.controller.Common;
import id.fn.controller.WebApi;
import id.fn.model.BoilerplateGeneratorForm;
import id.fn.model.BoilerplateWebapi;

import org.json.JSONObject;

public class ProfileFragment extends Fragment {
    public static Common getCommon() {
        return Common.getInstance();
    }
    Activity Activity_;
    View rootView;
    /**
     * The default empty string is not valid JSON, so if it is never set, init throws on parsing
     * and every field stays blank.
     */
    public String json_api = "";

    EditText ET_City = null;
    EditText ET_ID = null;
    EditText ET_Name = null;
    EditText ET_Username = null;
    EditText ET_Email = null;
    EditText ET_Phone = null;

    Button BTNUpdateProfile;

    //Gender
    RadioButton maleButton = null;
    RadioButton femaleButton = null;

    Button BTNBindAccount;
    Runnable Runnable_binding;

    /**
     * Holds the upper-cased value last passed to setGenderProcess, such as "M", "F" or "" when the
     * JSON has no gender, and is sent as-is on update.
     */
    String gendervalue = "";



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_profile, container, false);
        Activity_ = getActivity();

        rootView.findViewById(R.id.BTN_UpdateProfile).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                getCommon().hideKeyboard(Activity_);
                // While Common's isPlaynow flag is set, the user is asked to bind the account and
                // no profile update is sent.
                if (getCommon().isPlaynow){
                    getCommon().showToastLong(Activity_,  getCommon().getStringXML(R.string.translation_pleasebinding,Activity_));
                    return;
                }
                doUpdateProfile();
            }});

        rootView.findViewById(R.id.ET_ID_SAVE).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                getCommon().showToastShort(Activity_, getCommon().getStringXML(R.string.translation_copyid,Activity_));
                ClipboardManager clipboardManager = (ClipboardManager) Activity_.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the ID field's current text to the clipboard with an empty label. The
                // toast above is shown before the copy is made.
                clipboardManager.setPrimaryClip(ClipData.newPlainText("",ET_ID.getText()));
            }});

        rootView.findViewById(R.id.BTN_BindAccount).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                getCommon().toBindingActivity(Activity_);
            }});


        init();
        return rootView;
    }




    private void init() {

        // Any exception here is swallowed. A bad json_api leaves the fields empty, but the
        // listeners attached before the parse stay active.
        try {

            ET_ID = rootView.findViewById(R.id.ET_ID);
            ET_Name = rootView.findViewById(R.id.ET_Name);
            ET_Username = rootView.findViewById(R.id.ET_Username);
            ET_Email = rootView.findViewById(R.id.ET_Email);
            ET_Phone = rootView.findViewById(R.id.ET_Phone);
            ET_City = rootView.findViewById(R.id.ET_City);

            //GENDER
            femaleButton = rootView.findViewById(R.id.RB_GenderFemale);
            maleButton = rootView.findViewById(R.id.RB_GenderMale);

            // Only the newly checked button acts; the unchecked event (isChecked false) is
            // ignored, so each change of selection calls setGender once.
            femaleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        setGender("f");
                    }
                }
            });
            maleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        setGender("m");
                    }
                }
            });


            JSONObject json = new JSONObject(json_api);
            String id = json.optString("id_user","");
            ET_ID.setText(id);
            // The ID is shown read-only: it is disabled and cannot take focus from the keyboard,
            // so it can only be copied with the save button.
            ET_ID.setEnabled(false);
            ET_ID.setFocusable(false); //Disable Kursor
            ET_ID.setFocusableInTouchMode(true);

            String gender = json.optString("gender","");
            // Gender is applied before the text fields. Checking a button here fires its listener,
            // which may auto-fill name, email, phone and city. The JSON values set below then
            // overwrite those fields.
            setGenderProcess(gender);


            String city = json.optString("city","");
            ET_City.setText(city);

            String phone = json.optString("phone","");
            ET_Phone.setText(phone);

            String email =  json.optString("email","");
            ET_Email.setText(email);

            String username =  json.optString("username","");
            ET_Username.setText(username);


            String name =  json.optString("name","");
            ET_Name.setText(name);


        } catch (Exception e){ }



    }

    /**
     * Called when the user picks a gender. With auto-fill on, it first replaces name, email, phone
     * and city with generated values, then records the gender.
     */
    void setGender(String GenderValue_){
        if (getCommon().isF_autoFillForm()){
            BoilerplateGeneratorForm GeneratorForm_ = BoilerplateGeneratorForm.init();
            GeneratorForm_.doFormGenerator(Activity_);

            ET_Name.setText(GeneratorForm_.name);
            ET_Email.setText(GeneratorForm_.email);
            ET_Phone.setText(GeneratorForm_.phone);
            ET_City.setText(GeneratorForm_.city);
        }
        setGenderProcess(GenderValue_);
    }


    /**
     * For example, "m" becomes "M", which checks male and unchecks female; "" unchecks both.
     * Checking a button fires its listener again with the same value, but setting an
     * already-checked button changes nothing, so it does not loop.
     */
    void setGenderProcess(String GenderValue_){
        gendervalue = GenderValue_.toUpperCase();
        if (gendervalue.equals("M")){
            maleButton.setChecked(true);femaleButton.setChecked(false);
        } else if (gendervalue.equals("F")){
            femaleButton.setChecked(true);maleButton.setChecked(false);
        } else {
            maleButton.setChecked(false);femaleButton.setChecked(false);
        }
    }


    private void doUpdateProfile() {
        String email = ET_Email.getText().toString();
        // An empty email is accepted and sent as empty. A non-empty one must match the platform
        // email pattern, or a toast is shown and nothing is sent.
        if (!TextUtils.isEmpty(email) && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            getCommon().showToastShort(Activity_, Activity_.getString(R.string.email_is_invalid));
            return;
        }

        BoilerplateWebapi WebapiModel_ = BoilerplateWebapi.init();
        WebapiModel_.Activity_ = Activity_;
        WebapiModel_.OnInitIndoCasualListener_ = new OnInitIndoCasualListener() {
            @Override public void onSuccess() {
                getCommon().showToastShort(Activity_,  getCommon().getStringXML(R.string.translation_updated,Activity_));
            }
            @Override public void onFailure(String errorResult) {
            }
        };

        String username = ET_Username.getText().toString();
        String name = ET_Name.getText().toString();
        String phone = ET_Phone.getText().toString();
        // Gender comes from gendervalue, not from the buttons, so it reflects the last value set,
        // even if that was loaded from the JSON.
        String gender = gendervalue;
        String city = ET_City.getText().toString();
        // The address and coordinates are not edited on this screen and are sent as empty strings.
        String address = "";
        String latitude = "";
        String longitude = "";
        // Email goes last in the argument list, after the location values, and the listener must
        // already be set on the model before it is passed to WebApi.
        WebapiModel_.doUpdateProfile(Activity_, username, name, phone, gender, city, address, latitude, longitude, email);
        WebApi.init().doUpdateProfile(WebapiModel_);
    }

}
