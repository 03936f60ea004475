/*
 * Composable content for one PermissionSet member, chosen by kind. Kind 0 passes member.c to
 * hbb.b. Any other kind builds a label from member.b, " | " and the member's role, and passes that
 * label to hbb.b. Both kinds call skipToGroupEnd instead of their body when the changed flags let
 * the composer skip.
 */
package unnamed;

import com.sydelio.core.model.Account;
import com.sydelio.core.model.UserId;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.uuid.Uuid;

public final class MemberRoleLambda implements Function2 {
    public final byte kind;
    /**
     * Read on every invoke and never replaced.
     */
    public final PermissionSet memberState;

    public MemberRoleLambda(PermissionSet memberState, byte kind) {
       this.kind = kind;
       this.memberState = memberState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
       byte kind = this.kind;
       Unit unit = Unit.INSTANCE;
       PermissionSet member = this.memberState;
       switch (kind) {
          case 0: {
             Composer composer = (Composer) composerArg;
             int changed = ((Number) changedArg).intValue();
             // When the low two bits equal 2, the composer may skip this content; bit 0 forces it
             // to run.
             boolean shouldRun = (changed & 3) != 2;
             int forced = changed & 1;
             ComposerImpl composerImpl = (ComposerImpl) composer;
             if (composerImpl.shouldExecute(shouldRun, forced)) {
                hbb.b(member.c, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composerImpl, 0,
                      24576, 245758);
             } else {
                composerImpl.skipToGroupEnd();
             }
             return unit;
          }
          default: {
             Composer composer = (Composer) composerArg;
             int changed = ((Number) changedArg).intValue();
             boolean shouldRun = (changed & 3) != 2;
             int forced = changed & 1;
             ComposerImpl composerImpl = (ComposerImpl) composer;
             if (composerImpl.shouldExecute(shouldRun, forced)) {
                // Reads the current Account from the composition local ItemDefaults.defaultCodec;
                // the value may be null.
                Account account = (Account) composerImpl.consume(ItemDefaults.defaultCodec);
                Uuid memberId = member.a;
                Uuid ownerId;
                if (account != null) {
                   ownerId = account.getOwnerId_JrvNk_8();
                } else {
                   ownerId = null;
                }
                String role;
                // "Owner" takes precedence: when member.a equals the account's owner id, it is
                // used whatever member.g holds. With no account, ownerId is null and the
                // comparison is skipped, so the role comes from member.g.
                if (ownerId != null ? UserId.equals_impl0(memberId, ownerId) : false) {
                   role = "Owner";
                } else {
                   role = ho1.t0((Iterable) member.g, null, null, null, null, 63);
                }
                // When fta.g0 returns true for the role text, "No role" replaces it.
                String roleLabel = fta.g0(role) ? "No role" : role;
                hbb.b(tn3.h(member.b, " | ", roleLabel), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                      null, composerImpl, 0, 24576, 245758);
             } else {
                composerImpl.skipToGroupEnd();
             }
             return unit;
          }
       }
    }
}
