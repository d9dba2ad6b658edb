/*
 * Checks app-level helpers one at a time under Robolectric with native graphics. These cover the
 * persisted app-set id, the signature digest, the key bound to each RemoteConfig property, the
 * MaxiCode reader on image files, the enum entries list, ObjectHelper's checks, the Kotlin
 * reflection scope filters, a state-flow holder, and the shimmer drawable's painted band. Each
 * test builds its own object and reads results back through public calls, preferences or pixels.
 * The only state the tests share is the Robolectric application.
 */
package platform;

import static com.zaltetor.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.facebook.shimmer.Shimmer;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Task;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.appset.AppSetIdProvider;
import app.prefs.RemoteConfig;
import app.prefs.SharedPrefsStore;
import app.security.AppSignature;
import app.shimmer.ShimmerDrawable;
import app.topics.TopicsFutures;
import decode.maxicode.MaxiCodeReader;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import stateflow.StateFlowHolder;
import util.function.EnumEntries;
import util.function.EnumEntriesKt;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlatformPiecesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs the main looper so the provider's task completes, then requires success and app scope
     * before returning the id.
     */
    private static String appSetId(AppSetIdProvider provider) {
        Task<AppSetIdInfo> task = provider.getAppSetIdInfo();
        idle();
        assertTrue(task.isSuccessful());
        assertEquals(AppSetIdInfo.SCOPE_APP, task.getResult().getScope());
        return task.getResult().getId();
    }

    @Test
    public void appSetIdComesFromTheFallbackTheSameUntilItsTimeout() {
        AppSetIdProvider provider = new AppSetIdProvider(app);
        String first = appSetId(provider);
        assertEquals(first, appSetId(new AppSetIdProvider(app)));
        SharedPreferences stored = app.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
        assertTrue(stored.getLong("app_set_id_timeout", 0) > System.currentTimeMillis() + 300L * 24 * 3600 * 1000);
        stored.edit().putLong("app_set_id_timeout", System.currentTimeMillis() - 1).commit();
        assertNotEquals(first, appSetId(provider));
    }

    @Test
    public void topicsAreUnavailableHereAndSignatureDigestJoinsEachCertificate() throws Exception {
        // Topics support is unavailable in this environment, and create reports that with null.
        assertNull(TopicsFutures.create(app));

        // Robolectric's mutable package info lets the test replace the package's signatures with
        // two known byte arrays.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.signatures = new Signature[]{new Signature(new byte[]{1, 2, 3}), new Signature(new byte[]{4, 5})};
        String first = android.util.Base64.encodeToString(MessageDigest.getInstance("SHA1").digest(new byte[]{1, 2, 3}), android.util.Base64.DEFAULT);
        String second = android.util.Base64.encodeToString(MessageDigest.getInstance("SHA1").digest(new byte[]{4, 5}), android.util.Base64.DEFAULT);
        // Each certificate is SHA-1 digested and Base64-encoded with DEFAULT flags, which end with
        // a line break. The results are joined by a colon in signature order.
        assertEquals(first + ":" + second, AppSignature.getSignatureDigest(app));
    }

    @Test
    public void everyRemoteConfigAccessorReadsAndWritesTheKeyItsLineBinds() throws Exception {
        RemoteConfig config = new RemoteConfig(app);
        Set<String> keys = new HashSet<>();
        // Walks Kotlin's delegated properties. For each one it reads the backing field named with
        // a $delegate suffix and derives the getter and setter names from the capitalised property
        // name. A property without both accessors is skipped.
        for (KProperty<?> property : RemoteConfig.$$delegatedProperties) {
            String name = property.getName();
            Field field = RemoteConfig.class.getDeclaredField(name + "$delegate");
            field.setAccessible(true);
            SharedPrefsStore.PrefProperty<?> delegate = (SharedPrefsStore.PrefProperty<?>) field.get(config);
            String suffix = Character.toUpperCase(name.charAt(0)) + name.substring(1);
            Method getter, setter;
            try {
                getter = RemoteConfig.class.getMethod("get" + suffix);
                setter = RemoteConfig.class.getMethod("set" + suffix, getter.getReturnType());
            } catch (NoSuchMethodException noAccessors) {
                continue; // a delegate that nothing reads yet
            }
            Class<?> type = getter.getReturnType();
            // The value chosen always differs from the current one. Booleans are negated, and
            // numbers are offset by the count of keys seen so far, so the third accessor to reach
            // here, if Integer-typed, gets 1002. Other types get a string naming the property.
            Object value = type == Boolean.class ? (Object) !Boolean.TRUE.equals(getter.invoke(config))
                    : type == Integer.class ? (Object) (1000 + keys.size())
                    : type == Long.class ? (Object) (2000L + keys.size()) : "value " + name;
            setter.invoke(config, value);
            assertEquals(name, value, getter.invoke(config));
            // Reading the raw preferences map under the delegate's key proves the setter writes
            // that key and no other.
            assertEquals(name, value, config.getPrefs().getAll().get(delegate.getKey()));
            // add returns false on a repeat, so two properties bound to the same key fail here,
            // with the property name in the message.
            assertTrue(name, keys.add(delegate.getKey()));
        }
        // After the skips, exactly 15 distinct keys must remain.
        assertEquals(15, keys.size());
        assertEquals("is_vibrate", keyOf(config, "isVibrate"));
        assertEquals("is_flash", keyOf(config, "isFlash"));
        config.setIsShowInterSplash(true);
        // Writing openSplash after isShowInterSplash must not change the latter, so the two
        // properties cannot share storage.
        config.setOpenSplash(false);
        assertEquals(Boolean.TRUE, config.getIsShowInterSplash());
    }

    private static String keyOf(RemoteConfig config, String name) throws Exception {
        Field field = RemoteConfig.class.getDeclaredField(name + "$delegate");
        return ((SharedPrefsStore.PrefProperty<?>) field.get(config)).getKey();
    }

    /**
     * Reads the PNG through ImageIO, packs its pixels as ARGB ints into a luminance source, and
     * binarises them for the reader.
     */
    private static BinaryBitmap image(Path png) throws Exception {
        java.awt.image.BufferedImage read = javax.imageio.ImageIO.read(png.toFile());
        int width = read.getWidth(), height = read.getHeight();
        int[] pixels = read.getRGB(0, 0, width, height, null, 0, width);
        return new BinaryBitmap(new HybridBinarizer(new com.google.zxing.RGBLuminanceSource(width, height, pixels)));
    }

    @Test
    public void maxiCodeReaderDecodesPureImagesAndRefusesWithoutTheHint() throws Exception {
        // The path is relative to the working directory. Expected texts are read as ISO-8859-1 so
        // each byte maps to exactly one character.
        Path folder = Path.of("..", "shared", "testdata", "maxicode");
        for (String mode : new String[]{"MODE2", "MODE3"}) {
            String expected = Files.readString(folder.resolve(mode + ".txt"), StandardCharsets.ISO_8859_1);
            assertEquals(expected, new MaxiCodeReader().decode(image(folder.resolve(mode + ".png")),
                    Map.of(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText());
            // Without the pure-barcode hint the reader does not locate the symbol and throws
            // NotFoundException.
            assertThrows(NotFoundException.class, () -> new MaxiCodeReader().decode(image(folder.resolve(mode + ".png"))));
        }
    }

    enum Shape { SQUARE, CIRCLE, TRIANGLE }

    /**
     * Other.SQUARE shares its name with Shape.SQUARE but belongs to a different enum class, so
     * lookups by name alone would wrongly match it.
     */
    enum Other { SQUARE }

    @Test
    @SuppressWarnings("unchecked")
    public void enumEntriesListAnswersAndSurvivesSerialisation() throws Exception {
        EnumEntries<Shape> entries = EnumEntriesKt.enumEntries(Shape.values());
        assertEquals(3, entries.size());
        assertSame(Shape.CIRCLE, entries.get(1));
        assertEquals(2, entries.indexOf(Shape.TRIANGLE));
        // indexOf and contains go by the exact constant. A foreign enum gives -1 and false, and a
        // String with the same name is not found either.
        assertEquals(-1, entries.indexOf(Other.SQUARE));
        assertFalse(entries.contains(Other.SQUARE));
        assertFalse(entries.contains("SQUARE"));
        assertTrue(entries.contains(Shape.SQUARE));
        assertThrows(IndexOutOfBoundsException.class, () -> entries.get(3));

        // After a serialisation round trip the list must hold the same constants in order and
        // still be an EnumEntries.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(entries);
        }
        List<Shape> read = (List<Shape>) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(List.of(Shape.values()), read);
        assertTrue(read instanceof EnumEntries);
    }

    @Test
    public void predicateAndChecksAnswerAsWritten() throws Exception {
        // EQUALS treats two nulls as equal and compares with equals, so a distinct String instance
        // with the same characters matches.
        assertTrue(if_.ObjectHelper.EQUALS.test(null, null));
        assertFalse(if_.ObjectHelper.EQUALS.test(null, "x"));
        assertTrue(if_.ObjectHelper.EQUALS.test(new String("x"), "x"));
        assertEquals(-1, if_.ObjectHelper.compare(1, 2));
        // Zero is rejected as not positive.
        assertThrows(IllegalArgumentException.class, () -> if_.ObjectHelper.verifyPositive(0, "n"));
        assertThrows(NullPointerException.class, () -> if_.ObjectHelper.requireNonNull(null, "value"));
    }

    @Test
    public void reflectScopeFiltersAndEmptyProviderAnswerAsWritten() {
        // Builds Kotlin's view of java.util.Map and collects the function descriptors for
        // getOrDefault and get from its members.
        kotlin.reflect.jvm.internal.KClassImpl<?> map = (kotlin.reflect.jvm.internal.KClassImpl<?>) kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Map.class);
        kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor descriptor = map.getDescriptor();
        kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor getOrDefault = null, get = null;
        for (kotlin.reflect.KCallable<?> member : map.getMembers()) {
            if (!(member instanceof kotlin.reflect.jvm.internal.KFunctionImpl)) continue;
            kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor function = ((kotlin.reflect.jvm.internal.KFunctionImpl) member).getDescriptor();
            if (member.getName().equals("getOrDefault")) getOrDefault = (kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor) function;
            if (member.getName().equals("get")) get = (kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor) function;
        }
        // NotPlatformDependentFilter hides getOrDefault but shows get, while AcceptAllFilter shows
        // both.
        assertFalse(reflect.scope.FunctionFilter.NotPlatformDependentFilter.INSTANCE.isVisibleFunction(descriptor, getOrDefault));
        assertTrue(reflect.scope.FunctionFilter.NotPlatformDependentFilter.INSTANCE.isVisibleFunction(descriptor, get));
        assertTrue(reflect.scope.FunctionFilter.AcceptAllFilter.INSTANCE.isVisibleFunction(descriptor, getOrDefault));
        reflect.scope.MembersProvider.EmptyMembersProvider empty = reflect.scope.MembersProvider.EmptyMembersProvider.INSTANCE;
        assertTrue(empty.getConstructors(descriptor).isEmpty());
        assertTrue(empty.getFunctionsNames(descriptor).isEmpty());
        assertTrue(empty.getFunctions(get.getName(), descriptor).isEmpty());
        // The identity enhancer must return the very type instance it was given.
        assertSame(descriptor.getDefaultType(), reflect.scope.TypeEnhancer.IdentityTypeEnhancer.INSTANCE.enhance(
                kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt.getClassId(descriptor), descriptor.getDefaultType()));
    }

    @Test
    public void stateFlowDeliversTheLatestValueAndSkipsEqualOnes() {
        // The unconfined dispatcher runs the collector in the calling thread, so each value is
        // recorded before the next call returns. The initial value is delivered on collection and
        // a repeated equal value is skipped. compareAndSet succeeds only when the current value
        // equals the expected one, and null is accepted as a value.
        StateFlowHolder<String> flow = new StateFlowHolder<>("a");
        List<String> seen = new ArrayList<>();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        FlowKt.launchIn(FlowKt.onEach(flow, (value, continuation) -> {
            seen.add(value);
            return Unit.INSTANCE;
        }), scope);
        flow.setValue("b");
        flow.setValue("b");
        assertTrue(flow.compareAndSet("b", "c"));
        assertFalse(flow.compareAndSet("b", "d"));
        flow.setValue(null);
        assertEquals(java.util.Arrays.asList("a", "b", "c", null), seen);
        // Cancelling the scope stops the collector.
        CoroutineScopeKt.cancel(scope, null);
    }

    @Test
    public void shimmerDrawableDrawsItsGradientBand() {
        ShimmerDrawable drawable = new ShimmerDrawable();
        // With a 200 by 100 area, zero tilt and the animation halfway through, one row sampled
        // across the middle must show the opaque base colour, more than 10 distinct gradient
        // shades, and no white. The absence of white means the drawable painted over the whole
        // row.
        drawable.setBounds(0, 0, 200, 100);
        drawable.setShimmer(new com.facebook.shimmer.ShimmerSettings(new Shimmer.ColorHighlightBuilder()
                .setBaseColor(Color.BLUE).setHighlightColor(Color.RED).setBaseAlpha(1f).setHighlightAlpha(1f).setTilt(0).build()));
        drawable.animator.setCurrentFraction(0.5f);
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        drawable.draw(canvas);
        Set<Integer> colors = new HashSet<>();
        for (int x = 0; x < 200; x++) colors.add(bitmap.getPixel(x, 50));
        assertTrue(colors.contains(Color.BLUE));
        assertTrue(colors.size() > 10);
        assertFalse(colors.contains(Color.WHITE));
    }
}
