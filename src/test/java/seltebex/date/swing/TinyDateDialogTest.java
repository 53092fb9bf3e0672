/*
 * Tests TinyDateDialog by setting its package-visible fields and pressing its buttons directly. OK
 * must build the date from the chosen year type and detail, and a year that cannot be read must
 * show a warning and leave no date. A dialog opened with a date must show that date, and Cancel
 * must keep it.
 */
package seltebex.date.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;
import java.awt.Window;

import javax.swing.JOptionPane;

import org.junit.Test;

import seltebex.SwingTestUtility;
import seltebex.date.TinyDate;
import seltebex.date.TinyNormalYear;
import seltebex.date.TinyNow;

public class TinyDateDialogTest {

    @Test
    public void okBuildsTheDateFromTheChoices() {
        TinyDateDialog d = new TinyDateDialog();
        d.txtYear.setText("2000年");
        d.rbDetailType_365Days.doClick();
        // Indices start at zero, so month index 2 and day index 14 pick March 15, which gives
        // 2000年3月15日.
        d.cmbMonthDay_Month.setSelectedIndex(2);
        d.cmbMonthDay_Day.setSelectedIndex(14);
        d.btnOK.doClick();
        assertEquals("2000年3月15日", d.getDate().getCaption());
        assertTrue(d.isOkClose);

        d.rbDetailType_FourSeasons.doClick();
        // Index 1 gives 夏, as the assertion shows. The year text is still 2000年 from the step
        // before.
        d.cmbFourSeasons.setSelectedIndex(1);
        d.btnOK.doClick();
        assertEquals("2000年夏", d.getDate().getCaption());

        d.rbYearType_Century.doClick();
        assertFalse(d.cmbFourSeasons.isEnabled());
        // For the century and decade types the year field holds only the number, such as 21 for
        // 21世紀.
        d.txtYear.setText("21");
        d.btnOK.doClick();
        assertEquals("21世紀", d.getDate().getCaption());

        d.rbYearType_10Years.doClick();
        d.txtYear.setText("1990");
        d.btnOK.doClick();
        assertEquals("1990年代", d.getDate().getCaption());

        d.rbYearType_ThisYear.doClick();
        d.btnOK.doClick();
        // The this-year type gives the shared TinyNow date, whatever the year text holds.
        assertEquals(TinyNow.get(), d.getDate());
    }

    @Test
    public void invalidYearWarnsAndKeepsTheDialogOpen() throws Exception {
        TinyDateDialog d = new TinyDateDialog();
        d.txtYear.setText("");
        // OK is pressed later on the event dispatch thread because the warning would otherwise
        // block this thread.
        SwingTestUtility.clickLater(d.btnOK);
        Window warning = SwingTestUtility.waitForWindow(JOptionPane.class);
        // With text null, click presses the first button it finds, which closes the warning. The
        // dialog must then still hold no date.
        SwingTestUtility.click(warning, null);
        assertNull(d.getDate());
        assertFalse(d.isOkClose);
    }

    @Test
    public void existingDateIsShownAndCancelKeepsIt() {
        // Opening with a date selects the matching year type and fills in the year field.
        TinyDateDialog d = new TinyDateDialog((Dialog) null, TinyDate.load("21世紀"), true);
        assertTrue(d.rbYearType_Century.isSelected());
        assertEquals("21", d.txtYear.getText());
        d.btnOK.doClick();
        assertEquals("21世紀", d.getDate().getCaption());

        d = new TinyDateDialog((Dialog) null, TinyDate.load("1990年代"), true);
        assertTrue(d.rbYearType_10Years.isSelected());
        d.btnOK.doClick();
        assertEquals("1990年代", d.getDate().getCaption());

        d = new TinyDateDialog((Dialog) null, TinyDate.load("2000年頃"), true);
        d.btnOK.doClick();
        assertEquals("2000年頃", d.getDate().save());

        d = new TinyDateDialog((Dialog) null, TinyNow.get(), false);
        // For TinyNow the year field shows the current year's value.
        assertEquals(TinyNormalYear.THIS_YEAR.getValue().toString(), d.txtYear.getText());

        d = new TinyDateDialog((Dialog) null, TinyDate.load("2000年"), true);
        // Cancel throws away the edited year, so getDate returns the date the dialog was opened
        // with.
        d.txtYear.setText("1999");
        d.btnCancel.doClick();
        assertEquals("2000年", d.getDate().getCaption());
    }

}
