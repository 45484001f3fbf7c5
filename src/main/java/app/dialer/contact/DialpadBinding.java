/*
 * Holds the dialpad screen's views. Each view has a positional name and, for most, a second alias,
 * so two sets of names reach the same view objects and a change through one name shows through the
 * other.
 */
package app.dialer.contact;

import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class DialpadBinding {

    public final EditText firstInput;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final TextView firstLabel;
    public final MaterialButton thirdButton;
    public final MaterialButton fourthButton;
    public final MaterialButton fifthButton;
    public final MaterialButton sixthButton;
    public final EditText secondInput;
    public final TextView secondLabel;

    // The same views under the names the dashboard code reads (DashboardFragment,
    // DashboardClickListener, DashboardTextBinder).
    public final EditText inputField;
    public final EditText numberInput;
    public final EditText nameInput;
    public final MaterialButton startButton;
    public final TextView headerLabel;
    public final TextView hintText;
    public final TextView statusText;
    public final MaterialButton firstOption;
    public final MaterialButton secondOption;
    public final MaterialButton thirdOption;

    /**
     * editText serves as firstInput, inputField and numberInput, and textView serves as
     * firstLabel, headerLabel and hintText. editText2 and textView2 map to nameInput and
     * statusText, and three buttons map to the options, while secondButton and sixthButton have no
     * alias.
     */
    public DialpadBinding(ConstraintLayout constraintLayout, EditText editText, MaterialButton materialButton, MaterialButton materialButton2, TextView textView, MaterialButton materialButton3, MaterialButton materialButton4, MaterialButton materialButton5, MaterialButton materialButton6, EditText editText2, TextView textView2) {
        this.firstInput = editText;
        this.firstButton = materialButton;
        this.secondButton = materialButton2;
        this.firstLabel = textView;
        this.thirdButton = materialButton3;
        this.fourthButton = materialButton4;
        this.fifthButton = materialButton5;
        this.sixthButton = materialButton6;
        this.secondInput = editText2;
        this.secondLabel = textView2;
        // inputField and numberInput are the same EditText, so text read or set through one is the
        // text of the other.
        this.inputField = editText;
        this.numberInput = editText;
        this.nameInput = editText2;
        this.startButton = materialButton;
        // headerLabel and hintText are one TextView, so text written through either replaces what
        // the other showed.
        this.headerLabel = textView;
        this.hintText = textView;
        this.statusText = textView2;
        this.firstOption = materialButton3;
        this.secondOption = materialButton4;
        this.thirdOption = materialButton5;
    }
}
