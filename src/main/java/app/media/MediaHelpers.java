/*
 * Collects one-line static wrappers over Android platform APIs for media capabilities, render
 * effects and view translation. Builders come from the new… methods and are filled in place by the
 * add… and set… methods. The two translation text helpers use the same "android:text" key, one for
 * setting a request value and one for reading a response value.
 */
package app.media;

import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.media.ApplicationMediaCapabilities;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationCallback;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public abstract class MediaHelpers {

  /**
   * Each HDR helper adds one platform feature string to the builder and returns nothing. Calling
   * several adds several HDR types to the same builder.
   */
  public static void addHlgSupport(ApplicationMediaCapabilities.Builder builder) {
    builder.addSupportedHdrType("android.media.feature.hdr.hlg");
  }

  public static void addHdr10Support(ApplicationMediaCapabilities.Builder builder) {
    builder.addSupportedHdrType("android.media.feature.hdr.hdr10");
  }

  public static void addHdr10PlusSupport(ApplicationMediaCapabilities.Builder builder) {
    builder.addSupportedHdrType("android.media.feature.hdr.hdr10_plus");
  }

  public static void addDolbyVisionSupport(ApplicationMediaCapabilities.Builder builder) {
    builder.addSupportedHdrType("android.media.feature.hdr.dolby_vision");
  }

  /**
   * Zero on both axes yields an offset effect that shifts content by nothing.
   */
  public static RenderEffect createZeroOffsetEffect() {
    return RenderEffect.createOffsetEffect(0f, 0f);
  }

  public static ApplicationMediaCapabilities.Builder newMediaCapabilitiesBuilder() {
    return new ApplicationMediaCapabilities.Builder();
  }

  public static TranslationResponseValue getTranslatedText(ViewTranslationResponse response) {
    return response.getValue("android:text");
  }

  /**
   * Throws ClassCastException unless callback implements ViewTranslationCallback; a null passes
   * through as null.
   */
  public static ViewTranslationCallback asTranslationCallback(Object callback) {
    return (ViewTranslationCallback) callback;
  }

  public static ViewTranslationRequest.Builder newTranslationRequestBuilder(AutofillId autofillId, long virtualChildId) {
    return new ViewTranslationRequest.Builder(autofillId, virtualChildId);
  }

  public static void doNothing()
  {

  }

  public  static  void setNodeRenderEffect(RenderNode node,RenderEffect effect) { node.setRenderEffect(effect); }

  /**
   * Video support is declared by MIME type, unlike the HDR helpers above, which use feature
   * strings.
   */
  public static void addHevcVideoSupport(ApplicationMediaCapabilities.Builder builder) {
    // Add HEVC / H.265 video support.
    builder.addSupportedVideoMimeType("video/hevc");
  }

  public static void setTranslationText(ViewTranslationRequest.Builder requestBuilder, TranslationRequestValue translationRequestValue) {
    requestBuilder.setValue("android:text", translationRequestValue);
  }
}
