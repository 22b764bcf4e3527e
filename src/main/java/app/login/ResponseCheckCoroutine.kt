package app.login

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Never returns normally: every path, including a 2xx response, ends by throwing, so callers only
 * see exceptions.
 */
suspend fun TokenManager.ResponseCheckCoroutine() {
    val response: Response<LoginResponse>
    try {
        response = withContext(Dispatchers.IO) {
            LoginApi().requestLoginResponse()
        }
    } catch (e: Throwable) {
        errorHandling(e)
        e.toString()
        // errorHandling has seen the cause; callers receive the same Throwable, so a cancellation
        // stays a cancellation.
        throw e
    }
    val responseBody: LoginResponse? = response.body()
    val code = response.code()

    // 성공시
    if (code in 200..299) {
        // profile id 값이 있을 경우
        if (responseBody?.profile != null && !responseBody.profile?.id.isNullOrEmpty()) {
            // A 2xx body carrying a non-empty profile id still throws, with no message.
            throw NullPointerException()
        }

        // bodyData의 값이 널일경우 예외처리
        val responseCode = response.code()
        // response.data가 null일 경우 ""을 대입
        val responseCodeStr = (responseBody?.resultCode ?: "") + " " + (responseBody?.message ?: "")
        // Missing resultCode or message become empty strings, so the message may end in a lone
        // space.
        throw NullPointerException("서버로 부터 성공 Response를 받았으나, Response Body에 내용이 없습니다. " + responseCode + " " + responseCodeStr)
    }

    // 400번 대 코드
    else if (code in 400..499) {
        throw NullPointerException("response.response_error > error code: " + response.code().toString() + " / error message: " + response.message())
    }

    else {
        // 200이나 400번 대가 아닌 코드 (500)
        errorHandling(response.code())
        // Anything outside 200..499, such as 1xx, 3xx or 5xx, is reported to errorHandling before
        // throwing.
        throw NullPointerException("response_else > error code: " + response.code().toString() + " / error message: " + response.message())
    }
}
