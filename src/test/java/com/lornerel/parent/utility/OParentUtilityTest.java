package com.lornerel.parent.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The checks the forms rest on before they send anything.
 */
@RunWith(RobolectricTestRunner.class)
public class OParentUtilityTest {

    @Test
    public void emailValidatorsAcceptAnAddressAndRefuseIncompleteOnes() {
        assertTrue(OParentUtility.validateEmail("parent@example.com"));
        assertFalse(OParentUtility.validateEmail("parent@"));
        assertFalse(OParentUtility.validateEmail("parent.example.com"));
        // Dynamic form fields may hold no value at all.
        assertFalse(OParentUtility.isValidEmail(null));
        assertFalse(OParentUtility.isValidEmail(""));
    }

    @Test
    public void amountValidatorFlagsAmountsThatCannotBePaid() {
        // true means the one-time payment screen shows "enter a valid amount".
        assertFalse(OParentUtility.checkAmountValidator("25.50"));
        assertFalse(OParentUtility.checkAmountValidator("$1,250"));
        assertTrue(OParentUtility.checkAmountValidator("0"));
        assertTrue(OParentUtility.checkAmountValidator("-5"));
        assertTrue(OParentUtility.checkAmountValidator("10.505"));
        assertTrue(OParentUtility.checkAmountValidator("1.2.3"));
    }

    @Test
    public void maskedMobileNumberIsEmptyWithoutDigitsAndValidWithTen() {
        assertTrue(OParentUtility.validateMobileNumberIsEmpty("("));
        assertFalse(OParentUtility.validateMobileNumberIsEmpty("(5"));
        assertTrue(OParentUtility.validateMobileNumberIsValid("(555) 123-4567"));
        assertTrue(OParentUtility.validateMobileNumberIsValid("555 123-4567"));
        assertFalse(OParentUtility.validateMobileNumberIsValid("(555) 123-45"));
    }

    @Test
    public void todayOnTheCalendarMatchesTheCurrentDate() {
        // The calendar decorator and the timeline request compare these two strings.
        assertEquals(OParentUtility.getCurrentDate(), OParentUtility.calendarDateToString(CalendarDay.today()));
    }
}
