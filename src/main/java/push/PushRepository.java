/*
 * Push-notification operations as suspend-style methods. Each takes a Continuation and returns an
 * Object, and the Continuation's result type is a Flow.
 */
package push;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface PushRepository {
  /**
   * 온/오프 리스트 호출
   */
  public Object fetchPushList(Continuation<? super Flow> $completion);

  /**
   * 푸시 온
   */
  public Object addPush(String deviceId, String baseURL, String token,
      Continuation<? super Flow> $completion);

  /**
   * 푸시 오프
   */
  public Object delPush(long msgTypeNo, Continuation<? super Flow> $completion);
}
