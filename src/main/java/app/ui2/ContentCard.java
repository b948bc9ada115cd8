package app.ui2;

import androidx.compose.foundation.layout.FillElement;
import i0.a5_2;
import i0.x6_2;
import java.io.File;

public final class ContentCard implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final int kind;
    public final kotlin.jvm.functions.Function0<Object> action;
    public final File file;
    public final String content;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Any kind other than 0 draws an x6_2.a surface, filled through FillElement, whose
        // content is a nested ContentCard case 0. That case draws the a5_2.a scaffold. The nested
        // case must stay 0 or surfaces would nest without end.
        switch(this.kind) {
            case 0:
                l0.p_2 composer = (l0.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.A()) {
                    composer.N();
                } else {
                    long color2 = e1.x_2.b;
                    t0.a_2 topBar = t0.f_2.b(1951055911, new TitleContent(this.content, this.action, 0), composer);
                    // file and content reach SettingsLambda unchanged; content also becomes the
                    // TitleContent title.
                    t0.a_2 body = t0.f_2.b(-1969778948, new SettingsLambda(this.file, 0, this.content), composer);
                    a5_2.a(null, topBar, null, null, null, 0, color2, 0L, null, body, composer, 806879280, 445);
                }
                return kotlin.Unit.INSTANCE;
            default:
                composer = (l0.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.A()) {
                    composer.N();
                } else {
                    FillElement modifier = androidx.compose.foundation.layout.c_2.b;
                    long color = e1.x_2.b;
                    t0.a_2 surfaceContent = t0.f_2.b(1646860651, new ContentCard(0, this.action, this.file, this.content), composer);
                    x6_2.a(modifier, null, color, 0L, 0.0F, 0.0F, surfaceContent, composer, 12583302, 122);
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    public ContentCard(int kind, kotlin.jvm.functions.Function0<Object> action, File file, String content) {
        this.kind = kind;
        this.content = content;
        this.action = action;
        this.file = file;
    }
}
