/*
 * Event object posted on the EventBus to ask for an app action. It carries the source activity and
 * an action type taken from the integer constants 0 through 12. Each constructor sets the activity
 * and the type plus at most one payload: an ad point, a banner container or a data string. Fields
 * that are not passed keep their defaults of 0, null or an empty string. Only eventData can change
 * after construction, through its setter.
 */
package com.dorreto.utils;

import android.app.Activity;
import android.widget.RelativeLayout;

public class ActionsEvent {
    /**
     * Action codes are distinct consecutive ints, so subscribers can switch on getmActionType.
     */
    public  static final int SPLASH_SHOW_EVENT = 0;

    public  static final int SPLASH_HIDE_EVENT = 1;

    public  static final int GAME_ACTIVITY_SHOW_EVENT = 2;

    public  static final int GAME_ACTIVITY_HIDE_EVENT = 3;

    public  static final int FULL_EVENT = 4;

    public  static final int FULL_INVETORY_EVENT = 5;
    public  static final int FULL_SAVING_EVENT = 6;

    public  static final int SHOW_BANNER_EVENT = 7;
    public  static final int HIDE_BANNER_EVENT = 8;

    public  static final int EXIT_APP = 9;
    public  static final int SHOW_REWARD_EVENT = 10;
    public  static final int LOG_EVENT = 11;
    public  static final int INIT_ALL_EVENT = 12;
    private Activity mActivity;

    public Activity getmActivity() {
        return mActivity;
    }

    public int getmActionType() {
        return mActionType;
    }

    public int getmAdpoint() {
        return mAdpoint;
    }

    public RelativeLayout getmContainer() {
        return mContainer;
    }

    private int mActionType;
    private int mAdpoint;

    public String getEventData() {
        return eventData;
    }

    public void setEventData(String eventData) {
        this.eventData = eventData;
    }

    /**
     * Starts as an empty string, so it is non-null unless null is passed to the data constructor
     * or to the setter.
     */
    private String eventData = "";
    private RelativeLayout mContainer;

    /**
     * Example: new ActionsEvent(a, EXIT_APP) gives getmAdpoint 0, getmContainer null and
     * getEventData "".
     */
    public ActionsEvent(Activity activity, int actionType) {
        mActivity = activity;
        mActionType = actionType;
    }

    public ActionsEvent(Activity activity, int actionType, int adpoint) {
        mActivity = activity;
        mActionType = actionType;
        mAdpoint = adpoint;
    }

    public ActionsEvent(Activity activity, int actionType, RelativeLayout layout) {
        mActivity = activity;
        mActionType = actionType;
        mContainer = layout;
    }

    public ActionsEvent(Activity activity, int actionType,String data) {
        mActivity = activity;
        mActionType = actionType;
        eventData = data;
    }
}
