/*
 * The app's native core (libdorlezo): the native methods that the Java classes call.
 * Cipher: ChaCha20 with a SHA-256 key, sealed with HMAC-SHA256 (encrypt-then-MAC), in Base64 so
 * that the result travels as text. NativeCppUtilities: password strength, the autologin URL.
 */
#include <jni.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>

/* ---- SHA-256 ---- */

typedef struct { uint32_t h[8]; uint8_t buf[64]; uint64_t len; } sha256_ctx;

static const uint32_t K[64] = {
    0x428a2f98, 0x71374491, 0xb5c0fbcf, 0xe9b5dba5, 0x3956c25b, 0x59f111f1, 0x923f82a4, 0xab1c5ed5,
    0xd807aa98, 0x12835b01, 0x243185be, 0x550c7dc3, 0x72be5d74, 0x80deb1fe, 0x9bdc06a7, 0xc19bf174,
    0xe49b69c1, 0xefbe4786, 0x0fc19dc6, 0x240ca1cc, 0x2de92c6f, 0x4a7484aa, 0x5cb0a9dc, 0x76f988da,
    0x983e5152, 0xa831c66d, 0xb00327c8, 0xbf597fc7, 0xc6e00bf3, 0xd5a79147, 0x06ca6351, 0x14292967,
    0x27b70a85, 0x2e1b2138, 0x4d2c6dfc, 0x53380d13, 0x650a7354, 0x766a0abb, 0x81c2c92e, 0x92722c85,
    0xa2bfe8a1, 0xa81a664b, 0xc24b8b70, 0xc76c51a3, 0xd192e819, 0xd6990624, 0xf40e3585, 0x106aa070,
    0x19a4c116, 0x1e376c08, 0x2748774c, 0x34b0bcb5, 0x391c0cb3, 0x4ed8aa4a, 0x5b9cca4f, 0x682e6ff3,
    0x748f82ee, 0x78a5636f, 0x84c87814, 0x8cc70208, 0x90befffa, 0xa4506ceb, 0xbef9a3f7, 0xc67178f2};

#define ROR(x, n) (((x) >> (n)) | ((x) << (32 - (n))))

static void sha256_block(sha256_ctx *c, const uint8_t *p) {
    uint32_t w[64], a[8], t1, t2;
    int i;
    for (i = 0; i < 16; i++) w[i] = (uint32_t)p[4 * i] << 24 | p[4 * i + 1] << 16 | p[4 * i + 2] << 8 | p[4 * i + 3];
    for (; i < 64; i++)
        w[i] = (ROR(w[i - 2], 17) ^ ROR(w[i - 2], 19) ^ (w[i - 2] >> 10)) + w[i - 7]
             + (ROR(w[i - 15], 7) ^ ROR(w[i - 15], 18) ^ (w[i - 15] >> 3)) + w[i - 16];
    memcpy(a, c->h, sizeof a);
    for (i = 0; i < 64; i++) {
        t1 = a[7] + (ROR(a[4], 6) ^ ROR(a[4], 11) ^ ROR(a[4], 25)) + ((a[4] & a[5]) ^ (~a[4] & a[6])) + K[i] + w[i];
        t2 = (ROR(a[0], 2) ^ ROR(a[0], 13) ^ ROR(a[0], 22)) + ((a[0] & a[1]) ^ (a[0] & a[2]) ^ (a[1] & a[2]));
        memmove(a + 1, a, 7 * sizeof(uint32_t));
        a[4] += t1;
        a[0] = t1 + t2;
    }
    for (i = 0; i < 8; i++) c->h[i] += a[i];
}

static void sha256_init(sha256_ctx *c) {
    static const uint32_t h0[8] = {0x6a09e667, 0xbb67ae85, 0x3c6ef372, 0xa54ff53a,
                                   0x510e527f, 0x9b05688c, 0x1f83d9ab, 0x5be0cd19};
    memcpy(c->h, h0, sizeof h0);
    c->len = 0;
}

static void sha256_update(sha256_ctx *c, const uint8_t *p, size_t n) {
    while (n--) {
        c->buf[c->len++ % 64] = *p++;
        if (c->len % 64 == 0) sha256_block(c, c->buf);
    }
}

static void sha256_final(sha256_ctx *c, uint8_t out[32]) {
    uint64_t bits = c->len * 8;
    uint8_t pad = 0x80, zero = 0, l[8];
    int i;
    sha256_update(c, &pad, 1);
    while (c->len % 64 != 56) sha256_update(c, &zero, 1);
    for (i = 0; i < 8; i++) l[i] = (uint8_t)(bits >> (56 - 8 * i));
    sha256_update(c, l, 8);
    for (i = 0; i < 32; i++) out[i] = (uint8_t)(c->h[i / 4] >> (24 - 8 * (i % 4)));
}

static void sha256(const uint8_t *p, size_t n, uint8_t out[32]) {
    sha256_ctx c;
    sha256_init(&c);
    sha256_update(&c, p, n);
    sha256_final(&c, out);
}

static void hmac_sha256(const uint8_t key[32], const uint8_t *p, size_t n, uint8_t out[32]) {
    uint8_t pad[64], inner[32];
    sha256_ctx c;
    int i;
    for (i = 0; i < 64; i++) pad[i] = (i < 32 ? key[i] : 0) ^ 0x36;
    sha256_init(&c);
    sha256_update(&c, pad, 64);
    sha256_update(&c, p, n);
    sha256_final(&c, inner);
    for (i = 0; i < 64; i++) pad[i] ^= 0x36 ^ 0x5c;
    sha256_init(&c);
    sha256_update(&c, pad, 64);
    sha256_update(&c, inner, 32);
    sha256_final(&c, out);
}

/* ---- ChaCha20 ---- */

#define ROL(x, n) (((x) << (n)) | ((x) >> (32 - (n))))
#define QR(a, b, c, d) a += b; d = ROL(d ^ a, 16); c += d; b = ROL(b ^ c, 12); \
                       a += b; d = ROL(d ^ a, 8); c += d; b = ROL(b ^ c, 7)

static uint32_t le32(const uint8_t *p) { return p[0] | p[1] << 8 | p[2] << 16 | (uint32_t)p[3] << 24; }

static void chacha20(const uint8_t key[32], const uint8_t nonce[12], uint8_t *data, size_t n) {
    uint32_t s[16], x[16];
    uint8_t block[64];
    size_t off;
    int i;
    s[0] = 0x61707865; s[1] = 0x3320646e; s[2] = 0x79622d32; s[3] = 0x6b206574;
    for (i = 0; i < 8; i++) s[4 + i] = le32(key + 4 * i);
    s[12] = 1;
    for (i = 0; i < 3; i++) s[13 + i] = le32(nonce + 4 * i);
    for (off = 0; off < n; off += 64, s[12]++) {
        memcpy(x, s, sizeof x);
        for (i = 0; i < 10; i++) {
            QR(x[0], x[4], x[8], x[12]); QR(x[1], x[5], x[9], x[13]);
            QR(x[2], x[6], x[10], x[14]); QR(x[3], x[7], x[11], x[15]);
            QR(x[0], x[5], x[10], x[15]); QR(x[1], x[6], x[11], x[12]);
            QR(x[2], x[7], x[8], x[13]); QR(x[3], x[4], x[9], x[14]);
        }
        for (i = 0; i < 16; i++) {
            uint32_t v = x[i] + s[i];
            block[4 * i] = v; block[4 * i + 1] = v >> 8; block[4 * i + 2] = v >> 16; block[4 * i + 3] = v >> 24;
        }
        for (i = 0; i < 64 && off + i < n; i++) data[off + i] ^= block[i];
    }
}

/* ---- Base64 ---- */

static const char B64[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

static size_t b64_encode(const uint8_t *in, size_t n, char *out) {
    size_t i, o = 0;
    for (i = 0; i < n; i += 3) {
        uint32_t v = in[i] << 16 | (i + 1 < n ? in[i + 1] << 8 : 0) | (i + 2 < n ? in[i + 2] : 0);
        out[o++] = B64[v >> 18 & 63];
        out[o++] = B64[v >> 12 & 63];
        out[o++] = i + 1 < n ? B64[v >> 6 & 63] : '=';
        out[o++] = i + 2 < n ? B64[v & 63] : '=';
    }
    return o;
}

/* Returns the decoded length, or -1 when the text is not Base64. */
static long b64_decode(const char *in, size_t n, uint8_t *out) {
    uint32_t v = 0;
    size_t i;
    long o = 0;
    int bits = 0;
    for (i = 0; i < n && in[i] != '='; i++) {
        const char *p = memchr(B64, in[i], 64);
        if (!p || !in[i]) return -1;
        v = v << 6 | (uint32_t)(p - B64);
        bits += 6;
        if (bits >= 8) { bits -= 8; out[o++] = (uint8_t)(v >> bits); }
    }
    return o;
}

/* ---- Cipher ---- */

#define NONCE 12
#define TAG 16

static const char APP_DATA_LABEL[] = "dorlezo app data";

static void random_bytes(uint8_t *p, size_t n) {
    FILE *f = fopen("/dev/urandom", "rb");
    if (!f || fread(p, 1, n, f) != n) abort();
    fclose(f);
}

static void derive(const uint8_t *key, size_t n, uint8_t enc[32], uint8_t mac[32]) {
    uint8_t k[33];
    sha256(key, n, k);
    k[32] = 'e';
    sha256(k, 33, enc);
    k[32] = 'm';
    sha256(k, 33, mac);
}

static jbyteArray to_java(JNIEnv *env, const void *p, size_t n) {
    jbyteArray a = (*env)->NewByteArray(env, (jsize)n);
    if (a) (*env)->SetByteArrayRegion(env, a, 0, (jsize)n, (const jbyte *)p);
    return a;
}

/* Base64(nonce | ChaCha20(data) | HMAC(nonce | ciphertext)[0..16]) */
static jbyteArray seal(JNIEnv *env, jbyteArray data, const uint8_t *key, size_t keyLen) {
    uint8_t enc[32], mac[32], tag[32];
    jsize n;
    uint8_t *box;
    char *text;
    jbyteArray out;
    if (!data) return NULL;
    n = (*env)->GetArrayLength(env, data);
    box = malloc(NONCE + n + TAG);
    text = malloc(4 * ((NONCE + n + TAG + 2) / 3));
    derive(key, keyLen, enc, mac);
    random_bytes(box, NONCE);
    (*env)->GetByteArrayRegion(env, data, 0, n, (jbyte *)(box + NONCE));
    chacha20(enc, box, box + NONCE, n);
    hmac_sha256(mac, box, NONCE + n, tag);
    memcpy(box + NONCE + n, tag, TAG);
    out = to_java(env, text, b64_encode(box, NONCE + n + TAG, text));
    free(box);
    free(text);
    return out;
}

/* The plain bytes, or null when the text is not a box sealed with this key. */
static jbyteArray open_box(JNIEnv *env, jbyteArray data, const uint8_t *key, size_t keyLen) {
    uint8_t enc[32], mac[32], tag[32];
    jsize n;
    long len;
    char *text;
    uint8_t *box;
    jbyteArray out = NULL;
    if (!data) return NULL;
    n = (*env)->GetArrayLength(env, data);
    text = malloc(n + 1);
    box = malloc(n + 1);
    (*env)->GetByteArrayRegion(env, data, 0, n, (jbyte *)text);
    len = b64_decode(text, n, box);
    if (len >= NONCE + TAG) {
        derive(key, keyLen, enc, mac);
        hmac_sha256(mac, box, len - TAG, tag);
        if (memcmp(tag, box + len - TAG, TAG) == 0) {
            chacha20(enc, box, box + NONCE, len - NONCE - TAG);
            out = to_java(env, box + NONCE, len - NONCE - TAG);
        }
    }
    free(text);
    free(box);
    return out;
}

static jbyteArray with_key(JNIEnv *env, jbyteArray data, jbyteArray key, int sealing) {
    jsize n;
    uint8_t *k;
    jbyteArray out;
    if (!key) return NULL;
    n = (*env)->GetArrayLength(env, key);
    k = malloc(n + 1);
    (*env)->GetByteArrayRegion(env, key, 0, n, (jbyte *)k);
    out = sealing ? seal(env, data, k, n) : open_box(env, data, k, n);
    free(k);
    return out;
}

JNIEXPORT jbyteArray JNICALL Java_com_dorlezo_core_Cipher_encrypt(JNIEnv *env, jobject self, jbyteArray data, jbyteArray key) {
    return with_key(env, data, key, 1);
}

JNIEXPORT jbyteArray JNICALL Java_com_dorlezo_core_Cipher_decrypt(JNIEnv *env, jobject self, jbyteArray data, jbyteArray key) {
    return with_key(env, data, key, 0);
}

JNIEXPORT jbyteArray JNICALL Java_com_dorlezo_core_Cipher_encryptAppData(JNIEnv *env, jobject self, jbyteArray data) {
    return seal(env, data, (const uint8_t *)APP_DATA_LABEL, sizeof APP_DATA_LABEL - 1);
}

JNIEXPORT jbyteArray JNICALL Java_com_dorlezo_core_Cipher_decryptAppData(JNIEnv *env, jobject self, jbyteArray data) {
    return open_box(env, data, (const uint8_t *)APP_DATA_LABEL, sizeof APP_DATA_LABEL - 1);
}

/* The authentication service opens the password that the app sealed with its app-data key. */
JNIEXPORT jstring JNICALL Java_com_dorlezo_authentication_service_AuthenticationService_getappData(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, APP_DATA_LABEL);
}

JNIEXPORT jbyteArray JNICALL Java_com_dorlezo_authentication_service_AuthenticationService_decrypt(JNIEnv *env, jclass cls, jbyteArray encrypted, jbyteArray appdata) {
    return with_key(env, encrypted, appdata, 0);
}

/* Base64 of the UTF-8 text masked with the app-data key: hides a value in logs, reversibly. */
JNIEXPORT jstring JNICALL Java_com_dorlezo_core_Cipher_getSimpleObfuscatedStringB64(JNIEnv *env, jobject self, jstring str) {
    uint8_t mask[32];
    const char *s;
    size_t n, i;
    uint8_t *masked;
    char *text;
    jstring out;
    if (!str) return NULL;
    s = (*env)->GetStringUTFChars(env, str, NULL);
    n = strlen(s);
    sha256((const uint8_t *)APP_DATA_LABEL, sizeof APP_DATA_LABEL - 1, mask);
    masked = malloc(n + 1);
    text = malloc(4 * ((n + 2) / 3) + 1);
    for (i = 0; i < n; i++) masked[i] = (uint8_t)s[i] ^ mask[i % 32];
    text[b64_encode(masked, n, text)] = 0;
    (*env)->ReleaseStringUTFChars(env, str, s);
    out = (*env)->NewStringUTF(env, text);
    free(masked);
    free(text);
    return out;
}

/* ---- Password strength ---- */

/*
 * 0 to 100: the password's entropy in bits (length times log2 of the alphabet its character
 * classes span), less what repeats and runs of neighbouring characters take away; 100 bits is 100.
 */
JNIEXPORT jint JNICALL Java_com_dorlezo_util_NativeCppUtilities_getPasswordStrength(JNIEnv *env, jclass cls, jstring password) {
    const char *s;
    size_t n, i;
    int lower = 0, upper = 0, digit = 0, other = 0, alphabet = 0;
    double bits = 0, perChar;
    if (!password) return 0;
    s = (*env)->GetStringUTFChars(env, password, NULL);
    n = strlen(s);
    for (i = 0; i < n; i++) {
        unsigned char c = (unsigned char)s[i];
        if (c >= 'a' && c <= 'z') lower = 1;
        else if (c >= 'A' && c <= 'Z') upper = 1;
        else if (c >= '0' && c <= '9') digit = 1;
        else other = 1;
    }
    alphabet = 26 * lower + 26 * upper + 10 * digit + 33 * other;
    for (perChar = 0; alphabet > 1; alphabet /= 2) perChar += 1;
    for (i = 0; i < n; i++) {
        int step = i > 0 ? (unsigned char)s[i] - (unsigned char)s[i - 1] : 2;
        /* A repeated character or a step of one (abc, 321) adds little. */
        bits += (step >= -1 && step <= 1) ? 1 : perChar;
    }
    (*env)->ReleaseStringUTFChars(env, password, s);
    return bits >= 100 ? 100 : (jint)bits;
}

/* ---- Autologin URL ---- */

/*
 * The URL that a login opens: the one that the user chose when the login is fixed to it
 * (useFixedUrl "true", as Boolean.parseBoolean reads it), else the trusted one.
 */
JNIEXPORT jstring JNICALL Java_com_dorlezo_util_NativeCppUtilities_getUrlForAutologinForApplication(JNIEnv *env, jclass cls, jstring useFixedUrl, jstring userSelectedUrl, jstring trustedUrl) {
    int fixed = 0;
    jsize selectedLength = 0;
    if (useFixedUrl) {
        const char *s = (*env)->GetStringUTFChars(env, useFixedUrl, NULL);
        fixed = strcasecmp(s, "true") == 0;
        (*env)->ReleaseStringUTFChars(env, useFixedUrl, s);
    }
    if (userSelectedUrl) selectedLength = (*env)->GetStringLength(env, userSelectedUrl);
    return fixed && selectedLength > 0 ? userSelectedUrl : trustedUrl;
}
