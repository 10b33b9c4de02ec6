/*
 * Collects what an alert needs: the message text, a places string, a success-or-failure flag, an
 * alert status string and a title. The constructor sets all five values, and each can be replaced
 * on its own.
 */
package com.lornerel.parent.view.event;

public class DisplayAppAlertEvent {
    private String message;
    private String places;
    private boolean succesorfailure;
    private  String alertStatus;
    private  String alert_title;

    /**
     * Four of the five arguments are Strings, so message, places, alertStatus and alert_title can
     * be swapped without a compile error; only the boolean, third in line, is fixed by type.
     */
    public DisplayAppAlertEvent(String message,String  places, boolean succesorfailure,String alertStatus, String alert_title) {
        this.message = message;
        this.places = places;
        this.succesorfailure = succesorfailure;
        this.alertStatus = alertStatus;
        this.alert_title = alert_title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getAlertStatus() {
        return alertStatus;
    }

    public void setAlertStatus(String alertStatus) {
        this.alertStatus = alertStatus;
    }

    /**
     * Both this getter and its setter keep the underscore from the field name alert_title.
     */
    public String getAlert_title() {
        return alert_title;
    }

    public void setAlert_title(String alert_title) {
        this.alert_title = alert_title;
    }

    public String getPlaces() {
        return places;
    }

    public void setPlaces(String places) {
        this.places = places;
    }

    public boolean isSuccesorfailure() {
        return succesorfailure;
    }

    public void setSuccesorfailure(boolean succesorfailure) {
        this.succesorfailure = succesorfailure;
    }
}
