/*
 * Opens links. Only a UrlLinkAnnotation yields a URL, which may be replaced through the lower-case
 * map before it goes to the browser callback. Any failure is printed instead of thrown.
 */
package unnamed;

public final class UrlLauncher {
   public final LowerCaseStringMap urlResolver;
   public final Callback4 browser;

   public UrlLauncher(LowerCaseStringMap urlResolver, Callback4 browser) {
      this.urlResolver = urlResolver;
      this.browser = browser;
   }

   public final void openUrl(final LinkAnnotation annotation) {
      final Callback4 browser = this.browser;
      String resolvedUrl = null;
      String url = null;

      if (annotation instanceof UrlLinkAnnotation) {
         url = ((UrlLinkAnnotation) annotation).url;
      }

      // Other annotation types give no URL, so nothing opens.
      if (url != null) {
         final LowerCaseStringMap resolver = this.urlResolver;
         if (resolver != null) {
            String mapped = resolver.get(url);
            // A non-empty mapped value replaces the URL; an empty string keeps the original one.
            if (mapped.length() > 0) {
               resolvedUrl = mapped;
            }
            if (resolvedUrl != null) {
               url = resolvedUrl;
            }
         }

         try {
            browser.open(url);
         } catch (final Throwable e) {
            System.out.println("Could not open the provided url: " + url + " // " + e.getMessage());
         }
      }
   }
}
