/*
 * Declares three lookups. Each takes a subscription entity, a LivePush list and a Continuation and
 * returns Object, which is the shape of a Kotlin suspend function that produces a Flow. The search
 * and total lookups also take a String.
 */
package hj;

import dj.LivePush;

import ie.Continuation;

import java.util.List;

import net.lanvetec.core.domain.user.entity.UserSubscribeEntity;

import oh.Flow;

public interface SearchLiveRepository {
    Object fetchSearchLives(String str, UserSubscribeEntity userSubscribeEntity, List<LivePush> list, Continuation<? super Flow> continuation2);

    Object fetchSearchLivesFromDate(UserSubscribeEntity userSubscribeEntity, List<LivePush> list, Continuation<? super Flow> continuation2);

    Object fetchSearchTotal(String str, UserSubscribeEntity userSubscribeEntity, List<LivePush> list, Continuation<? super Flow> continuation2);
}
