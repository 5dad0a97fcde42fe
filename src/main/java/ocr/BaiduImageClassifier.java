/*
 * Classifies an image through Baidu's image classification service in two chained steps. First,
 * requestToken fetches an access token from the token endpoint. Only if that succeeds does
 * requestClassify send the token and the base64 image. Results and errors from both steps reach
 * the caller's ResultCallback, and every use of a callback checks for null first, so a caller may
 * pass none.
 */
package ocr;

import androidx.lifecycle.LifecycleOwner;

import com.rxjava.rxlife.RxLife;

import j.f.i.p;
import j.f.i.r;

import org.json.JSONObject;

public class BaiduImageClassifier {

	// Fetches an access token first, then sends the image for classification
	public static void classifyImage(LifecycleOwner lifecycleOwner, String base64Image, ResultCallback callback) {
		requestToken(lifecycleOwner, "YOUR_API_KEY","YOUR_SECRET_KEY", new ResultCallback() {
			@Override
			public void onSuccess(String token) {
				// The token is handed to requestClassify, whose raw result string is passed on
				// unchanged.
				requestClassify(lifecycleOwner, new ResultCallback() {
					@Override
					public void onSuccess(String result) {
						if (callback != null) {
							callback.onSuccess(result);
						}
					}

					@Override
					public void onError(String error) {
						if (callback != null) {
							callback.onError(error);
						}
					}
				}, token, base64Image);
			}

			@Override
			public void onError(String error) {
				if (callback != null) {
					callback.onError(error);
				}
			}
		});
	}

	private static void requestToken(LifecycleOwner lifecycleOwner, String apiKey, String secretKey, ResultCallback callback) {
		String url = "https://aip.baidubce.com/oauth/2.0/token";
		p.l(url)
			.t("grant_type", "client_credentials")
			.t("client_id", apiKey)
			.t("client_secret", secretKey)
			.e()
			.g(RxLife.c(lifecycleOwner))
			.a(new g.a.a.g.a<String>() {
				@Override
				public void a() {
				}

				@Override
				public void f(Throwable errorMsg) {
					errorMsg.printStackTrace();
					// A request failure is reported with a fixed message; the Throwable only goes
					// to the stack trace.
					if (callback != null) {
						callback.onError("accessToken request error");
					}
				}

				@Override
				public void g(String result) {
					try {
						JSONObject json = new JSONObject(result);
						// getString throws when access_token is absent or the body is not JSON,
						// which lands in the catch below.
						String token = json.getString("access_token");
						if (callback != null) {
							callback.onSuccess(token);
						}
					} catch (Exception e) {
						e.printStackTrace();
						if (callback != null) {
							callback.onError("accessToken is null");
						}
					}
				}
			});
	}

	private static void requestClassify(LifecycleOwner lifecycleOwner, ResultCallback callback, String accessToken, String base64Image) {
		String url = "https://aip.baidubce.com/rest/2.0/image-classify/v2/advanced_general";
		try {
			r rxHttp = p.q(url);
			rxHttp.t("access_token", accessToken);
			rxHttp.t("image", base64Image);
			rxHttp.t("baike_num", 10);
			
			rxHttp.e()
				.g(RxLife.c(lifecycleOwner))
				.a(new g.a.a.g.a<String>() {
					@Override
					public void a() {
					}

					@Override
					public void f(Throwable errorMsg) {
						errorMsg.printStackTrace();
						if (callback != null) {
							callback.onError("请求错误");
						}
					}

					@Override
					public void g(String result) {
						// The response body is passed on as received, without any parsing.
						if (callback != null) {
							callback.onSuccess(result);
						}
					}
				});
		} catch (Exception e) {
			e.printStackTrace();
			if (callback != null) {
				callback.onError("异常错误");
			}
		}
	}
}
