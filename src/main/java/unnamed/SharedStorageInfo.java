/*
 * Immutable settings value. It holds a shared-storage flag, lists of enabled backings and of
 * included and excluded packages, a secret, two directory paths, three more flags and client
 * flags. The constructor rejects null references. equals, hashCode and toString give the class
 * value semantics over these fields.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class SharedStorageInfo {
	public final List enabledBackings;
	public final a31 secret;
	public final String dirPath;
	public final String gmsCoreDirPath;
	public final List includeStaticConfigPackages;
	public final List excludeStaticConfigPackages;
	public final nr4 clientFlags;
	public final boolean shouldUseSharedStorage;
	public final boolean hasStorageInfoFromGms;
	public final boolean allowEmptySnapshotToken;
	public final boolean useFallback;

	public SharedStorageInfo(boolean useShared, az enabledBackings, a31 secret, String dirPath, String gmsCoreDirPath, az includeStaticConfigPackages, az excludeStaticConfigPackages, boolean hasStorageInfoFromGms, boolean allowEmptySnapshotToken, boolean useFallback, nr4 clientFlags) {
		// Each getClass call throws NullPointerException for a null argument, so every reference
		// field is non-null once constructed.
		enabledBackings.getClass();
		secret.getClass();
		dirPath.getClass();
		gmsCoreDirPath.getClass();
		includeStaticConfigPackages.getClass();
		excludeStaticConfigPackages.getClass();
		clientFlags.getClass();
		this.shouldUseSharedStorage = useShared;
		// The az arguments are stored directly as the List fields, without a defensive copy here.
		this.enabledBackings = enabledBackings;
		this.secret = secret;
		this.dirPath = dirPath;
		this.gmsCoreDirPath = gmsCoreDirPath;
		this.includeStaticConfigPackages = includeStaticConfigPackages;
		this.excludeStaticConfigPackages = excludeStaticConfigPackages;
		this.hasStorageInfoFromGms = hasStorageInfoFromGms;
		this.allowEmptySnapshotToken = allowEmptySnapshotToken;
		this.useFallback = useFallback;
		this.clientFlags = clientFlags;
	}

	/**
	 * Returns false at the first differing field, checked in constructor order. Booleans are
	 * compared with != and references with Intrinsics.areEqual, which tolerates nulls.
	 */
	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof SharedStorageInfo)) {
			return false;
		} else {
			SharedStorageInfo that = (SharedStorageInfo) other;
			if (this.shouldUseSharedStorage != that.shouldUseSharedStorage) {
				return false;
			} else if (!Intrinsics.areEqual(this.enabledBackings, that.enabledBackings)) {
				return false;
			} else if (!Intrinsics.areEqual(this.secret, that.secret)) {
				return false;
			} else if (!Intrinsics.areEqual(this.dirPath, that.dirPath)) {
				return false;
			} else if (!Intrinsics.areEqual(this.gmsCoreDirPath, that.gmsCoreDirPath)) {
				return false;
			} else if (!Intrinsics.areEqual(this.includeStaticConfigPackages, that.includeStaticConfigPackages)) {
				return false;
			} else if (!Intrinsics.areEqual(this.excludeStaticConfigPackages, that.excludeStaticConfigPackages)) {
				return false;
			} else if (this.hasStorageInfoFromGms != that.hasStorageInfoFromGms) {
				return false;
			} else if (this.allowEmptySnapshotToken != that.allowEmptySnapshotToken) {
				return false;
			} else if (this.useFallback != that.useFallback) {
				return false;
			} else if (!Intrinsics.areEqual(this.clientFlags, that.clientFlags)) {
				return false;
			} else {
				return true;
			}
		}
	}

	/**
	 * Hashes every field except clientFlags. This stays consistent with equals, since equal
	 * objects also match on the ten hashed fields. Instances that differ only in clientFlags share
	 * a hash.
	 */
	@Override
	public final int hashCode() {
		return Objects.hash(this.shouldUseSharedStorage, this.enabledBackings, this.secret, this.dirPath, this.gmsCoreDirPath, this.includeStaticConfigPackages, this.excludeStaticConfigPackages, this.hasStorageInfoFromGms, this.allowEmptySnapshotToken, this.useFallback);
	}

	/**
	 * Produces "SharedStorageInfo(shouldUseSharedStorage=..., ...)" text by appending each field's
	 * String.valueOf form in declaration order.
	 */
	@Override
	public final String toString() {
		boolean shouldUse = this.shouldUseSharedStorage;
		int length = String.valueOf(shouldUse).length();
		List backings = this.enabledBackings;
		int length2 = String.valueOf(backings).length();
		a31 lock = this.secret;
		int length3 = String.valueOf(lock).length();
		String label = this.dirPath;
		int length4 = String.valueOf(label).length();
		String gmsCore = this.gmsCoreDirPath;
		int length5 = String.valueOf(gmsCore).length();
		List include = this.includeStaticConfigPackages;
		int length6 = String.valueOf(include).length();
		List exclude = this.excludeStaticConfigPackages;
		int length7 = String.valueOf(exclude).length();
		boolean gmsLock = this.hasStorageInfoFromGms;
		int length8 = String.valueOf(gmsLock).length();
		boolean hasTimestamp = this.allowEmptySnapshotToken;
		int length9 = String.valueOf(hasTimestamp).length();
		boolean hasReason = this.useFallback;
		int length10 = String.valueOf(hasReason).length();
		nr4 get = this.clientFlags;
		int length11 = String.valueOf(get).length();
		// Presizes the builder from each value's string length plus constants for the label text,
		// so appending rarely grows it.
		StringBuilder sb = (new StringBuilder(59 + length + 9 + length2 + 10 + length3 + 17 + length4 + 30 + length5 + 30 + length6 + 24 + length7 + 26 + length8 + 20 + length9 + 14 + length10 + length11 + 1));
		sb.append("SharedStorageInfo(shouldUseSharedStorage=");
		sb.append(shouldUse);
		sb.append(", enabledBackings=");
		sb.append(backings);
		sb.append(", secret=");
		sb.append(lock);
		sb.append(", dirPath=");
		sb.append(label);
		sb.append(", gmsCoreDirPath=");
		sb.append(gmsCore);
		sb.append(", includeStaticConfigPackages=");
		sb.append(include);
		sb.append(", excludeStaticConfigPackages=");
		sb.append(exclude);
		sb.append(", hasStorageInfoFromGms=");
		sb.append(gmsLock);
		sb.append(", allowEmptySnapshotToken=");
		sb.append(hasTimestamp);
		sb.append("");
		sb.append(hasReason);
		sb.append(", clientFlags=");
		sb.append(get);
		sb.append(")");
		return sb.toString();
	}

}
