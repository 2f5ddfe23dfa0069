/*
 * Plain holders for the events passed over the EventBus, with no logic of their own: each is built
 * once with its values and exposes them as public fields that anyone can still change. Three of
 * them carry no data at all and mean something only by their class, so subscribers tell every
 * event apart by type, not by a field.
 */
package com.dorreto.utils;

/**
 * Events posted on the EventBus by MMUUtils and EngineActivity. Each keeps its constructor
 * arguments as given.
 */
public class MMultiEvents {
    public static class RResult {
        public String tag;
        public String id;
        public String data;

        public RResult(String tag, String id, String data) {
            this.tag = tag;
            this.id = id;
            this.data = data;
        }
    }

    public static class BannerEvent {
        public boolean isShow;

        public BannerEvent(boolean isShow) {
            this.isShow = isShow;
        }
    }

    public static class PromoteEvent {
        public String data;

        public PromoteEvent(String data) {
            this.data = data;
        }
    }

    public static class Record {
        public boolean god;

        public Record(boolean god) {
            this.god = god;
        }
    }

    public static class BuyRemoveAdsEvent {
        public String product;

        public BuyRemoveAdsEvent(String product) {
            this.product = product;
        }
    }

    public static class ShowReward {
        public String point;

        public ShowReward(String point) {
            this.point = point;
        }
    }

    public static class OpenFeedback {
    }

    /**
     * GameScreenTest reads this as play time in milliseconds: a screen left started for sixty
     * seconds on the main looper and then stopped posts 60000.
     */
    public static class RecordTimes {
        public long times;

        public RecordTimes(long times) {
            this.times = times;
        }
    }

    /**
     * Posted only when the feedback dialog is submitted, never on cancel, as GameScreenTest
     * checks.
     */
    public static class RecordFeedback {
        public String feedback;

        public RecordFeedback(String feedback) {
            this.feedback = feedback;
        }
    }

    public static class ShowUnityReward {
    }

    public static class InitIapEvent {
    }
}
