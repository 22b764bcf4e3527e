/*
 * Declares suspending schedule and account-config calls in continuation-passing form. Each method
 * takes a Continuation last and returns an Object that is either the resulting Flow or the
 * coroutine suspended marker. The schedule queries pair a game type and a time range, date or
 * today with a list of LivePush entries.
 */
package app.api;

import app.push.LivePush;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface ScheduleApi {
    Object fetchAccountConfig(Continuation<? super Flow> continuation);

    Object fetchGameTypes(Continuation<? super Flow> continuation);

    Object fetchLeagueTypes(long gameTypeId, Continuation<? super Flow> continuation);

    Object fetchMyFavorite(Continuation<? super Flow> continuation);

    Object fetchMyFavoriteKorean(Continuation<? super Flow> continuation);

    Object fetchSchedule(String gameType, long startTime, long endTime, List<LivePush> livePushes, Continuation<? super Flow> continuation);

    Object fetchScheduleFavorite(String gameType, String date, List<LivePush> livePushes, Continuation<? super Flow> continuation);

    Object fetchTodaySchedule(String gameType, List<LivePush> livePushes, Continuation<? super Flow> continuation);

    Object postAccountConfig(String key, String value, int type, String extra, Continuation<? super Flow> continuation);
}
