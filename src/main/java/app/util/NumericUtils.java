/*
 * Static helpers with no shared state: in-place sign flips on fields of l3.e.l.f.a, a check for
 * whether a view holds sensitive text, hex and MD5 helpers, scramble helpers, a weighted index
 * pick, locale-aware number parsing, and operations on flat float arrays. The array operations
 * treat multi-dimensional data as row-major flat arrays whose shape comes from the int arguments.
 * None of them checks those sizes against the array lengths, so a mismatch throws
 * ArrayIndexOutOfBoundsException or leaves part of the data unread.
 */
package app.util;

import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import app.beltadex.scramble.Scrambler;
import b.h.z.v;

import h3.j.e;
import h3.o.c.Intrinsics;
import h3.q.c;
import h3.r.d;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class NumericUtils {

    /**
     * Negates field g in place and returns the same object, not a copy.
     */
    public static final l3.e.l.f.a negateX(l3.e.l.f.a point3) {
        Intrinsics.e(point3, "<this>");
        point3.g = -point3.g;
        return point3;
    }

    /**
     * Same in-place negation, for field h.
     */
    public static final l3.e.l.f.a negateY(l3.e.l.f.a point3) {
        Intrinsics.e(point3, "<this>");
        point3.h = -point3.h;
        return point3;
    }

    /**
     * Same in-place negation, for field i.
     */
    public static final l3.e.l.f.a negateZ(l3.e.l.f.a point3) {
        Intrinsics.e(point3, "<this>");
        point3.i = -point3.i;
        return point3;
    }
    public static boolean isValid(Scrambler scrambler, String scramble) {
        Intrinsics.e(scrambler, "this");
        Intrinsics.e(scramble, "scramble");
        return true;
    }

    // Passwords, card numbers, person names, postal addresses, phone numbers and e-mail addresses count as sensitive.
    public static boolean isSensitiveText(View view) {
        // A view that is not a TextView yields false; a TextView yields true unless every check
        // below fails.
        boolean z = false;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // A TextView with input type 128 or a password transformation skips all content checks
            // and falls through to true.
            if (textView.getInputType() != 128 && !(textView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                String replaceAll = b.h.w.a0.p.d.h(textView).replaceAll("\\s", "");
                int length = replaceAll.length();
                // Luhn check on a 12 to 19 digit card number
                boolean z2 = false;
                if (length >= 12 && length <= 19) {
                    // Walks the digits from the right, doubling every second one; a doubled value
                    // above 9 becomes (n % 10) + 1, e.g. 8 doubles to 16 and becomes 7, the same
                    // as subtracting 9.
                    int i = length - 1;
                    boolean z3 = false;
                    int i2 = 0;
                    while (i >= 0) {
                        char c = replaceAll.charAt(i);
                        if (c < '0' || c > '9') {
                            // A non-digit ends the walk early with i still at least 0, so the
                            // check fails.
                            break;
                        }
                        int numericValue = c - '0';
                        if (z3) {
                            numericValue *= 2;
                            if (numericValue > 9) {
                                numericValue = (numericValue % 10) + 1;
                            }
                        }
                        i2 += numericValue;
                        z3 = !z3;
                        i--;
                    }
                    // Passes only if every character was a digit and the sum ends in 0; e.g.
                    // 4111111111111111 sums to 30 and passes.
                    z2 = i < 0 && i2 % 10 == 0;
                }
                // Reached when the Luhn check failed. One of the listed input types still counts
                // as sensitive; otherwise only text matching Patterns.EMAIL_ADDRESS does, and null
                // or empty text returns false. The text is fetched again here, with its whitespace
                // kept.
                if (!z2 && textView.getInputType() != 96 && textView.getInputType() != 112 && textView.getInputType() != 3
                        && textView.getInputType() != 32) {
                    String text = b.h.w.a0.p.d.h(textView);
                    if (text == null || text.length() == 0 || !Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
                        return false;
                    }
                }
            }
            z = true;
        }
        return z;
    }
    /**
     * Each byte becomes two lowercase hex digits, negative bytes included: 10 gives "0a" and -1
     * gives "ff".
     */
    public static String toHexString(byte[] bArr) {
        StringBuffer stringBuffer = new StringBuffer();
        for (byte b2 : bArr) {
            stringBuffer.append(String.format("%02x", Byte.valueOf(b2)));
        }
        return stringBuffer.toString();
    }

    /**
     * Streams the file through a 1024-byte buffer into an MD5 digest. A missing file makes
     * FileInputStream throw before the try, so there is no stream left to close.
     */
    public static final String fileMd5(String str) throws Exception {
        String str2;
        File file = new File(str);
        InputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(file), 1024);
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] bArr = new byte[1024];
            while (true) {
                int read = bufferedInputStream.read(bArr);
                // read may return 0 without the stream ending, so only -1 stops the loop.
                if (read > 0) {
                    messageDigest.update(bArr, 0, read);
                }
                if (read == -1) {
                    break;
                }
            }
            // Signum 1 reads the digest as a non-negative number, and toString(16) omits leading
            // zeros, so a digest whose first byte is 0x0f gives 31 hex digits instead of 32.
            str2 = new BigInteger(1, messageDigest.digest()).toString(16);
        } catch (Throwable th2) {
            // close the stream and keep a failure to close as a suppressed exception
            try {
                bufferedInputStream.close();
            } catch (Throwable th4) {
                th2.addSuppressed(th4);
            }
            throw th2;
        }
        // On success the stream is closed here, outside the catch.
        bufferedInputStream.close();
        return str2;
    }

    /**
     * Values of the first array come first, then the second; either array may be empty.
     */
    public static float[] concatenate(float[] firstArray, float[] secondArray) {
        float[] result = new float[firstArray.length + secondArray.length];
        System.arraycopy(firstArray, 0, result, 0, firstArray.length);
        System.arraycopy(secondArray, 0, result, firstArray.length, secondArray.length);
        return result;
    }

    /**
     * Reads input as a rows × cols row-major matrix and writes its cols × rows transpose: with
     * rows 2 and cols 3, input[5] (row 1, column 2) lands at output[2*2+1] = output[5], and
     * input[1] lands at output[2].
     */
    public static float[] transpose(float[] input, int rows, int cols) {
        float[] output = new float[rows * cols];
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                output[c * rows + r] = input[r * cols + c];
            }
        }
        return output;
    }

    /**
     * Stride-1 max over windows of kernelSize positions, per channel, with data laid out as
     * [position][channel]; length 5 and kernel 2 give 4 outputs per channel. With channels above
     * 0, a kernelSize larger than length + 1 makes the size negative and throws
     * NegativeArraySizeException.
     */
    public static float[] maxPool1d(float[] input, int length, int channels, int kernelSize) {
        int outputLength = length - kernelSize + 1;
        float[] output = new float[outputLength * channels];
        for (int ch = 0; ch < channels; ch++) {
            for (int i = 0; i < outputLength; i++) {
                // The running max starts at 0, so a window holding only negative values yields 0.
                float max = 0f;
                for (int k = i; k < i + kernelSize; k++) {
                    max = Math.max(max, input[k * channels + ch]);
                }
                output[i * channels + ch] = max;
            }
        }
        return output;
    }

    /**
     * Reverses the axis order: element [i][j][k] of a dim1 × dim2 × dim3 array moves to [k][j][i]
     * of a dim3 × dim2 × dim1 array.
     */
    public static float[] permute3d(float[] input, int dim1, int dim2, int dim3) {
        float[] output = new float[dim1 * dim2 * dim3];
        for (int i = 0; i < dim1; i++) {
            for (int j = 0; j < dim2; j++) {
                for (int k = 0; k < dim3; k++) {
                    output[k * dim1 * dim2 + j * dim1 + i] = input[i * dim2 * dim3 + j * dim3 + k];
                }
            }
        }
        return output;
    }

    /**
     * Returns a freshly generated scramble when isSolvable accepts it, otherwise the string from
     * notation().
     */
    public static String valueOrFallback(Scrambler scrambler) {
        Intrinsics.e(scrambler, "this");
        String scramble = scrambler.generate();
        return scrambler.isSolvable(scramble) ? scramble : scrambler.notation();
    }


    public static final int randomIndex(int bound) {
        return d.d(d.f(0, bound), c.b);
    }

    /**
     * Clamps negatives to 0 in the first length entries only; a length beyond array.length throws.
     */
    public static void reluInPlace(float[] array, int length) {
        for (int i = 0; i < length; i++) {
            if (array[i] < 0f) {
                array[i] = 0f;
            }
        }
    }


    /**
     * Finds the first number-like run (optional signs, digits, then groups after commas or dots)
     * and parses it with the locale from v.o(), or the default locale when that is null; e.g.
     * "12.50 EUR" in an English locale gives 12.5. No match, or a ParseException, returns 0; other
     * exceptions, such as from a null argument, propagate.
     */
    public static double parseFirstNumber(String localeNumber) {
        double number = 0;
        try {
            Matcher matcher = Pattern.compile("[-+]*\\d+([\\,\\.]\\d+)*([\\.\\,]\\d+)?", Pattern.MULTILINE).matcher(localeNumber);
            if (matcher.find()) {
                String match = matcher.group(0);
                Locale locale = v.o();
                if (locale == null) {
                    locale = Locale.getDefault();
                }
                number = NumberFormat.getNumberInstance(locale).parse(match).doubleValue();
            }
        } catch (ParseException parseException) {
        }
        return number;
    }

    /**
     * Keeps a running total of the weights and returns the first index whose total exceeds the
     * drawn value: weights [2, 3, 5] with value 4 fail at index 0 (total 2), then reach 2 + 3 = 5
     * > 4, so the result is index 1. weights must be non-empty, or get(0) throws.
     */
    public static final int sampleWeightedIndex(List<Integer> weights) {
        Intrinsics.e(weights, "probability");
        int totalWeight = e.G(weights);
        int accumulatedWeight = 0;
        int random = randomIndex(totalWeight);
        int accumulatedWeight2 = weights.get(0).intValue();
        int index = 0;
        while (true) {
            int index2 = index + 1;
            if (random < accumulatedWeight2) {
                accumulatedWeight = index;
                break;
            }
            // Adds the next weight only while index2 is in range, so the last step never reads
            // past the end.
            if (index2 < weights.size()) {
                accumulatedWeight2 += weights.get(index2).intValue();
            }
            if (index2 <= weights.size() - 1) {
                index = index2;
            } else {
                break;
            }
        }
        return accumulatedWeight;
    }

    /**
     * Dense layer: input is batch × inFeatures and matrix is inFeatures × outFeatures, both
     * row-major, and bias has outFeatures entries. Each output is a row of input dotted with a
     * column of matrix, and bias is added in a second pass; e.g. input [1, 2], matrix [[3], [4]]
     * and bias [1] give 1*3 + 2*4 + 1 = 12.
     */
    public static float[] matMulAddBias(float[] input, float[] matrix, float[] bias, int batch, int inFeatures, int outFeatures) {
        float[] output = new float[batch * outFeatures];
        for (int i = 0; i < batch; i++) {
            for (int j = 0; j < outFeatures; j++) {
                output[i * outFeatures + j] = 0f;
                for (int k = 0; k < inFeatures; k++) {
                    output[i * outFeatures + j] += input[i * inFeatures + k] * matrix[k * outFeatures + j];
                }
            }
        }
        for (int i = 0; i < batch; i++) {
            for (int j = 0; j < outFeatures; j++) {
                output[i * outFeatures + j] += bias[j];
            }
        }
        return output;
    }

    /**
     * Stride-1 convolution over the length axis with no padding and no bias: input is
     * [batch][length][inFeatures], kernel is [kernelSize][inFeatures][outChannels], and output is
     * [batch][outputLength][outChannels] with outputLength = length - kernelSize + 1; e.g. length
     * 10 and kernel 3 give 8 positions.
     */
    public static float[] convolve1d(float[] input, float[] kernel, int batch, int length, int inFeatures, int kernelSize, int outChannels) {
        int outputLength = length - kernelSize + 1;
        float[] output = new float[batch * outputLength * outChannels];
        for (int b = 0; b < batch; b++) {
            for (int oc = 0; oc < outChannels; oc++) {
                for (int i = 0; i < outputLength; i++) {
                    float sum = 0f;
                    for (int k = 0; k < kernelSize; k++) {
                        for (int inC = 0; inC < inFeatures; inC++) {
                            sum += input[b * length * inFeatures + (i + k) * inFeatures + inC] * kernel[(k * inFeatures + inC) * outChannels + oc];
                        }
                    }
                    output[b * outChannels * outputLength + i * outChannels + oc] = sum;
                }
            }
        }
        return output;
    }

    /**
     * Adds other, which holds inFeatures values, to each of the batch × length rows of input,
     * changing input itself and returning that same array.
     */
    public static float[] addBroadcastInPlace(float[] input, float[] other, int batch, int length, int inFeatures) {
        for (int b = 0; b < batch * length; b++) {
            for (int c = 0; c < inFeatures; c++) {
                input[b * inFeatures + c] += other[c];
            }
        }
        return input;
    }

}
