package unnamed;

/**
 * Two composable bodies share this class. Kind is fixed by which constructor was used: 0 for the
 * amount view, 1 for the drawable.
 */
public final class ContentLambda6 implements ga4 {
    public final byte kind;
    public final long duration;
    public final Object host;
    public final Object label;
    public final Object body;

    public ContentLambda6(long duration, hb2 host, q94 label, ga4 body, int unused) {
       this.kind = 0;
       this.duration = duration;
       this.host = host;
       this.label = label;
       this.body = body;
    }

    public ContentLambda6(DrawableResource host, String label, rs6 body, long duration) {
       this.kind = 1;
       this.host = host;
       this.label = label;
       this.body = body;
       this.duration = duration;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
       byte kind = this.kind;
       Unit unit = Unit.a;
       Object body = this.body;
       Object label = this.label;
       Object host = this.host;
       switch (kind) {
          case 0: {
             hb2 hostValue = (hb2) host;
             q94 labelValue = (q94) label;
             ga4 bodyValue = (ga4) body;
             Composer composer = (Composer) composerArg;
             ((Integer) changedArg).getClass();
             int changed = e79.v(385);
             CommonUtils6.ShowAmountWithDifference(duration, hostValue, labelValue, bodyValue, composer, changed);
             return unit;
          }
          default: {
             DrawableResource resource = (DrawableResource) host;
             String description = (String) label;
             rs6 modifier = (rs6) body;
             Composer composer = (Composer) composerArg;
             int changed = (Integer) changedArg;
             // The low two bits and bit 0 of changed decide, through W, whether the body runs.
             // Otherwise Z is called and the drawable is not redrawn.
             boolean shouldRun = (changed & 3) != 2;
             int forced = changed & 1;
             ComposerImpl composerImpl = (ComposerImpl) composer;
             if (composerImpl.W(forced, shouldRun)) {
                mr4.b(cw4.a(resource, composerImpl, 0), description, modifier, duration, composerImpl, 8, 0);
             } else {
                composerImpl.Z();
             }
             return unit;
          }
       }
    }
}
