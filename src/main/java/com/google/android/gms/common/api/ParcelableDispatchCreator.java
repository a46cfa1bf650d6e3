/*
 * Turns parcel bytes back into location, status, sleep, activity and related objects through one
 * Parcelable.Creator whose behaviour is fixed by the index given at construction. createFromParcel
 * and newArray each switch on that index with the same mapping: 0 through 28 pick one type apiece,
 * and any other value falls to ActivityRecognitionResult. Most branches read a length-bounded
 * object. AppHelper.validateObjectHeader yields the end position, a loop reads field headers whose
 * low 16 bits name the field, known fields go to typed AppHelper readers and others are skipped,
 * and AppHelper.ensureAtEnd runs before the constructor. Indices 12 and 13 instead read a raw
 * count followed by key and value arrays.
 */
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.internal.location.zze;
import com.google.android.gms.internal.location.zzee;
import com.google.android.gms.internal.location.zzeg;
import com.google.android.gms.internal.location.zzei;
import com.google.android.gms.internal.location.zzek;
import com.google.android.gms.internal.location.zzem;
import com.google.android.gms.internal.location.zzh;
import com.google.android.gms.internal.location.zzj;
import com.google.android.gms.internal.location.zzl;
import com.google.android.gms.internal.measurement.zzcl;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.location.DeviceOrientationRequest;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.SleepClassifyEvent;
import com.google.android.gms.location.SleepSegmentEvent;
import com.google.android.gms.location.SleepSegmentRequest;
import com.google.android.gms.location.zzad;
import com.google.android.gms.location.zzal;
import com.google.android.gms.location.zzas;
import com.google.android.gms.location.zzb;
import com.google.android.material.internal.ParcelableSparseBooleanArray;
import com.google.android.material.internal.ParcelableSparseIntArray;

import utils.AppHelper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import parcelable.creators.Preconditions;

import x1.WorkSourceHelper;

/**
 * One class serves every type listed in the switches below, so adding a type means adding a case
 * with the same index to both createFromParcel and newArray; a mismatch would hand callers arrays
 * of one type and elements of another.
 */
public final class ParcelableDispatchCreator implements Parcelable.Creator {
    /**
     * Set once in the constructor and never changed, so one instance always decodes the same type;
     * values outside 0 to 28, negatives included, select the ActivityRecognitionResult branch.
     */
    public final int creatorType;

    /**
     * The index is stored as given, with no range check; an out-of-range value is not rejected
     * here but is routed to the default branch of each switch.
     */
    public ParcelableDispatchCreator(int dispatchIndex) {
        this.creatorType = dispatchIndex;
    }

    /**
     * Reads one object starting at the parcel's current position. Within each header-based branch,
     * a field that appears twice is read twice and the later value wins. A field that never
     * appears keeps the default assigned before the loop, which is why several defaults are not
     * zero.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Declared outside the switch because only the index 4 branch fills workSource and only
        // the default branch clears hasTimes; every other branch ignores both.
        WorkSource workSource = null;
        boolean hasTimes = true;
        switch (this.creatorType) {
            case 0: {
                // The returned value marks where this object's data ends; the loop compares
                // dataPosition against it, so field reading stops at the object's boundary even if
                // the parcel holds more data after it.
                int fields = AppHelper.validateObjectHeader(parcel);
                String readString = null;
                int readInt = 0;
                while (parcel.dataPosition() < fields) {
                    // Each field starts with one int header; the cast to char keeps its low 16
                    // bits as the field id, and the full header is passed along with the parcel to
                    // whichever reader handles that id. For example, a header whose low 16 bits
                    // are 2 routes to the string read.
                    int temp = parcel.readInt();
                    char index = (char) temp;
                    if (index == 1) {
                        readInt = AppHelper.readInt(parcel, temp);
                    } else if (index != 2) {
                        // Ids this branch does not decode, including 0 and anything above 2, go to
                        // skipUnknownField. Without a call here the position would stay just after
                        // the header, and the next readInt would treat that field's data as a
                        // header.
                        AppHelper.skipUnknownField(parcel, temp);
                    } else {
                        readString = AppHelper.createString(parcel, temp);
                    }
                }
                // Runs with the same end value after the loop and before the constructor, so the
                // boundary is checked before anything is built; every header-based branch follows
                // this order.
                AppHelper.ensureAtEnd(parcel, fields);
                // Constructor order differs from field order: field 1 supplies the int and field 2
                // the string, and a parcel without field 2 yields a Scope with a null string.
                return new Scope(readInt, readString);
            }
            case 1: {
                int fields = AppHelper.validateObjectHeader(parcel);
                String readString = null;
                PendingIntent pendingIntent = null;
                ConnectionResult connectionResult = null;
                int readInt = 0;
                while (parcel.dataPosition() < fields) {
                    int temp = parcel.readInt();
                    char index = (char) temp;
                    if (index == 1) {
                        readInt = AppHelper.readInt(parcel, temp);
                    } else if (index == 2) {
                        readString = AppHelper.createString(parcel, temp);
                    } else if (index == 3) {
                        // Nested parcelable fields are decoded by passing the field type's own
                        // CREATOR, so the PendingIntent here and the ConnectionResult under id 4
                        // are each rebuilt by their own class; either stays null when its field is
                        // absent.
                        pendingIntent = (PendingIntent) AppHelper.createParcelable(parcel, temp, PendingIntent.CREATOR);
                    } else if (index != 4) {
                        AppHelper.skipUnknownField(parcel, temp);
                    } else {
                        connectionResult = (ConnectionResult) AppHelper.createParcelable(parcel, temp, ConnectionResult.CREATOR);
                    }
                }
                AppHelper.ensureAtEnd(parcel, fields);
                // Ids 1 to 4 map in order onto the constructor's four arguments; with no fields at
                // all, the result holds 0 and three nulls.
                return new Status(readInt, readString, pendingIntent, connectionResult);
            }
            case 2: {
                int fields = AppHelper.validateObjectHeader(parcel);
                Uri uri = null;
                int readInt = 0;
                int secondInt = 0;
                int thirdInt = 0;
                while (parcel.dataPosition() < fields) {
                    int temp = parcel.readInt();
                    char index = (char) temp;
                    if (index == 1) {
                        readInt = AppHelper.readInt(parcel, temp);
                    } else if (index == 2) {
                        uri = (Uri) AppHelper.createParcelable(parcel, temp, Uri.CREATOR);
                    } else if (index == 3) {
                        secondInt = AppHelper.readInt(parcel, temp);
                    } else if (index != 4) {
                        AppHelper.skipUnknownField(parcel, temp);
                    } else {
                        thirdInt = AppHelper.readInt(parcel, temp);
                    }
                }
                AppHelper.ensureAtEnd(parcel, fields);
                // Built through AppHelper.newHidden with the class and the values in field order 1
                // to 4, not through a direct constructor call as the other branches do.
                return AppHelper.newHidden(WebImage.class, readInt, uri, secondInt, thirdInt);
            }
            case 3: {
                int fields = AppHelper.validateObjectHeader(parcel);
                String readString = null;
                IBinder firstBinder = null;
                IBinder secondBinder = null;
                PendingIntent pendingIntent = null;
                int readInt = 0;
                while (parcel.dataPosition() < fields) {
                    int temp = parcel.readInt();
                    char index = (char) temp;
                    if (index == 1) {
                        readInt = AppHelper.readInt(parcel, temp);
                    } else if (index == 2) {
                        firstBinder = AppHelper.readIBinder(parcel, temp);
                    } else if (index == 3) {
                        secondBinder = AppHelper.readIBinder(parcel, temp);
                    } else if (index == 4) {
                        pendingIntent = (PendingIntent) AppHelper.createParcelable(parcel, temp, PendingIntent.CREATOR);
                    } else if (index != 6) {
                        AppHelper.skipUnknownField(parcel, temp);
                    } else {
                        readString = AppHelper.createString(parcel, temp);
                    }
                }
                AppHelper.ensureAtEnd(parcel, fields);
                return new zzee(readInt, firstBinder, secondBinder, pendingIntent, readString);
            }
            case 4: {
                int fields = AppHelper.validateObjectHeader(parcel);
                LocationRequest locationRequest = null;
                ArrayList arrayList = null;
                // Long.MAX_VALUE marks that field 14 never arrived; the check further down treats
                // any other value as an override of the wrapped request's own age limit, so a
                // sender who writes exactly Long.MAX_VALUE is treated as having sent nothing.
                long maxUpdateAgeOverride = Long.MAX_VALUE;
                boolean forceGranularity = false;
                boolean forceThrottle = false;
                boolean overrideQ = false;
                // All four flags start false, so a missing flag field never forces anything in the
                // rebuild below.
                boolean overrideM = false;
                while (parcel.dataPosition() < fields) {
                    int temp = parcel.readInt();
                    char index = (char) temp;
                    if (index == 1) {
                        locationRequest = (LocationRequest) AppHelper.createParcelable(parcel, temp, LocationRequest.CREATOR);
                    } else if (index == 5) {
                        // Field 5 carries the client identities that, when present and non-empty,
                        // replace the wrapped request's own WorkSource further down.
                        arrayList = AppHelper.createTypedList(parcel, temp, ClientIdentity.CREATOR);
                    } else if (index != 8) {
                        if (index != 9) {
                            // Ids 1, 5, 8 and 9 are tested in the outer chain and 11 to 14 in this
                            // switch; ids 0, 2 to 4, 6, 7, 10 and anything above 14 reach
                            // skipUnknownField.
                            switch (index) {
                                case 11:
                                    overrideQ = AppHelper.readBoolean(parcel, temp);
                                    break;
                                case 12:
                                    overrideM = AppHelper.readBoolean(parcel, temp);
                                    break;
                                case 13:
                                    AppHelper.createString(parcel, temp);
                                    break;
                                case 14:
                                    maxUpdateAgeOverride = AppHelper.readLong(parcel, temp);
                                    break;
                                default:
                                    AppHelper.skipUnknownField(parcel, temp);
                                    break;
                            }
                        } else {
                            forceThrottle = AppHelper.readBoolean(parcel, temp);
                        }
                    } else {
                        forceGranularity = AppHelper.readBoolean(parcel, temp);
                    }
                }
                // The boundary check runs before the validation and rebuilding below, so the
                // parcel position is already past this object even when a check then throws.
                AppHelper.ensureAtEnd(parcel, fields);
                zzeg zzegVar = new zzeg();
                // Validate the wrapped request before rebuilding it with the legacy override flags applied.
                int priority = locationRequest.c;
                long interval = locationRequest.g;
                Preconditions.checkArgument("intervalMillis must be greater than or equal to 0", interval >= 0L);
                // Only 100, 102, 104 and 105 pass; any other value throws IllegalArgumentException
                // with the value formatted into the message.
                if (priority != 100 && priority != 102 && priority != 104 && priority != 105) {
                    throw new IllegalArgumentException(String.format("priority %d must be a Priority.PRIORITY_* constant", priority));
                }
                long minUpdateInterval = locationRequest.h;
                // -1 is accepted alongside non-negative values because it has its own meaning
                // below: it makes the rebuilt request take the interval as its minimum update
                // interval.
                Preconditions.checkArgument("minUpdateIntervalMillis must be greater than or equal to 0, or IMPLICIT_MIN_UPDATE_INTERVAL",
                        minUpdateInterval == -1L || minUpdateInterval >= 0L);
                long maxUpdateDelay = locationRequest.i;
                Preconditions.checkArgument("maxUpdateDelayMillis must be greater than or equal to 0", maxUpdateDelay >= 0L);
                long duration = locationRequest.j;
                // Unlike the other limits, zero fails here: duration and maxUpdates must be
                // strictly positive, so 0 for either rejects the whole request.
                Preconditions.checkArgument("durationMillis must be greater than 0", duration > 0L);
                int maxUpdates = locationRequest.k;
                Preconditions.checkArgument("maxUpdates must be greater than 0", maxUpdates > 0);
                float minUpdateDistance = locationRequest.l;
                Preconditions.checkArgument("minUpdateDistanceMeters must be greater than or equal to 0", minUpdateDistance >= 0.0F);
                boolean flagM = locationRequest.m;
                long maxUpdateAge = locationRequest.n;
                // -1 passes for the same reason as the minimum interval; later it is replaced by
                // the interval unless field 14 supplies a different age.
                Preconditions.checkArgument("maxUpdateAgeMillis must be greater than or equal to 0, or IMPLICIT_MAX_UPDATE_AGE",
                        maxUpdateAge == -1L || maxUpdateAge >= 0L);
                int granularity = locationRequest.o;
                // Granularity and throttle each accept only 0, 1 or 2; the forced values applied
                // later, 1 and 2, lie inside those ranges.
                if (granularity != 0 && granularity != 1 && granularity != 2) {
                    throw new IllegalArgumentException(String.format("granularity %d must be a Granularity.GRANULARITY_* constant", granularity));
                }
                int throttle = locationRequest.p;
                if (throttle != 0 && throttle != 1 && throttle != 2) {
                    throw new IllegalArgumentException(String.format("throttle behavior %d must be a ThrottleBehavior.THROTTLE_* constant", throttle));
                }
                zze zzeVar = locationRequest.s;
                // Uses checkState rather than checkArgument; it passes when the nested zze value
                // is null or the member read from it here is null.
                Preconditions.checkState(zzeVar == null || zzeVar.k == null);
                // Three outcomes: with no field 5, the wrapped request's own WorkSource is kept;
                // with a non-empty list, a fresh WorkSource is built from the clients; with an
                // empty list, workSource is still null when it reaches the copy below.
                if (arrayList == null) {
                    workSource = locationRequest.r;
                } else if (!arrayList.isEmpty()) {
                    WorkSource clientWorkSource = new WorkSource();
                    int size = arrayList.size();
                    int i = 0;
                    // Each ClientIdentity's uid is added in list order to the same WorkSource, so
                    // a list of three clients makes three add calls on one instance.
                    while (i < size) {
                        Object obj = arrayList.get(i);
                        i++;
                        ClientIdentity clientIdentity = (ClientIdentity) obj;
                        int identityBlame = clientIdentity.uid;
                        // Attribute the work to each client through whichever WorkSource method is available.
                        Method method = WorkSourceHelper.addUidWithNameMethod;
                        // Prefers the method that takes a uid plus a name; only when that
                        // reference is null does it try the uid-only method, and when both are
                        // null this client adds nothing and the loop moves on.
                        if (method != null) {
                            String tag = clientIdentity.packageName;
                            if (tag == null) {
                                // The two-argument call receives an empty name instead of null
                                // when the identity has no package name.
                                tag = "";
                            }
                            try {
                                method.invoke(clientWorkSource, identityBlame, tag);
                            } catch (Exception e) {
                                Log.wtf("WorkSourceUtil", "Unable to assign blame through WorkSource", e);
                            }
                        } else {
                            Method fallbackMethod = WorkSourceHelper.addUidMethod;
                            if (fallbackMethod != null) {
                                try {
                                    fallbackMethod.invoke(clientWorkSource, identityBlame);
                                } catch (Exception e) {
                                    Log.wtf("WorkSourceUtil", "Unable to assign blame through WorkSource", e);
                                }
                            }
                        }
                    }
                    workSource = clientWorkSource;
                }
                // The flags can only force values, never clear them: a true field 8 sets
                // granularity to 1 and a true field 9 sets throttle to 2, while false keeps the
                // request's own values. For example, granularity 2 with field 8 true becomes 1.
                // Fields 11 and 12 likewise can only turn the two booleans on.
                int newGranularity = forceGranularity ? 1 : granularity;
                int newThrottle = forceThrottle ? 2 : throttle;
                boolean newFlagQ = overrideQ ? true : locationRequest.q;
                boolean newFlagM = overrideM ? true : flagM;
                // When field 14 arrived, it is checked with the same rule as the request's own age
                // and takes its place; otherwise the request's value is used.
                if (maxUpdateAgeOverride != Long.MAX_VALUE) {
                    Preconditions.checkArgument("maxUpdateAgeMillis must be greater than or equal to 0, or IMPLICIT_MAX_UPDATE_AGE",
                            maxUpdateAgeOverride == -1L || maxUpdateAgeOverride >= 0L);
                } else {
                    maxUpdateAgeOverride = maxUpdateAge;
                }
                long newMinUpdateInterval;
                // -1 copies the interval; otherwise the minimum is capped at the interval unless
                // priority is 105. With interval 5000 and minimum 8000, priority 100 gives 5000,
                // while priority 105 keeps 8000.
                if (minUpdateInterval == -1L) {
                    newMinUpdateInterval = interval;
                } else {
                    newMinUpdateInterval = priority != 105 ? Math.min(minUpdateInterval, interval) : minUpdateInterval;
                }
                // The delay is raised to at least the interval: delay 1000 with interval 5000
                // becomes 5000, and delay 9000 stays 9000.
                long max = Math.max(maxUpdateDelay, interval);
                // -1, whether from the request or from field 14, is replaced by the interval, so
                // the rebuilt request never carries -1 here; interval 5000 with age -1 gives 5000.
                long newMaxUpdateAge = maxUpdateAgeOverride == -1L ? interval : maxUpdateAgeOverride;
                // The rebuilt request receives a new WorkSource constructed from the chosen one
                // rather than that instance itself.
                WorkSource copiedWorkSource = new WorkSource(workSource);
                // Argument order matches the LocationRequest construction in the index 18 branch.
                // In the fifth position, which that branch fills from field 5, this branch always
                // passes Long.MAX_VALUE, and the minimum interval, delay and age are the computed
                // values rather than the ones read from the wrapped request.
                zzegVar.c = new LocationRequest(priority, interval, newMinUpdateInterval, max, Long.MAX_VALUE, duration, maxUpdates,
                        minUpdateDistance, newFlagM, newMaxUpdateAge, newGranularity, newThrottle, newFlagQ, copiedWorkSource, zzeVar);
                // Only the rebuilt request is stored on the result; the client list and the
                // override flags leave no other trace on it.
                return zzegVar;
            }
            case 5: {
                int fields = AppHelper.validateObjectHeader(parcel);
                zzeg zzegVar = null;
                IBinder firstBinder = null;
                IBinder secondBinder = null;
                PendingIntent pendingIntent = null;
                IBinder thirdBinder = null;
                String readString = null;
                // Defaults to 1, not 0, when field 1 is absent; index 10 does the same.
                int readInt = 1;
                while (parcel.dataPosition() < fields) {
                    int temp = parcel.readInt();
                    // Id 7 is not decoded and, like any unlisted id, is skipped.
                    switch ((char) temp) {
                        case 1:
                            readInt = AppHelper.readInt(parcel, temp);
                            break;
                        case 2:
                            zzegVar = (zzeg) AppHelper.createParcelable(parcel, temp, zzeg.CREATOR);
                            break;
                        case 3:
                            firstBinder = AppHelper.readIBinder(parcel, temp);
                            break;
                        case 4:
                            pendingIntent = (PendingIntent) AppHelper.createParcelable(parcel, temp, PendingIntent.CREATOR);
                            break;
                        case 5:
                            secondBinder = AppHelper.readIBinder(parcel, temp);
                            break;
                        case 6:
                            thirdBinder = AppHelper.readIBinder(parcel, temp);
                            break;
                        case 8:
                            readString = AppHelper.createString(parcel, temp);
                            break;
                        default:
                            AppHelper.skipUnknownField(parcel, temp);
                            break;
                    }
                }
                AppHelper.ensureAtEnd(parcel, fields);
                // Constructor order follows ids 1 to 6 and then 8, so the string from id 8 is the
                // last argument.
                return new zzei(readInt, zzegVar, firstBinder, secondBinder, pendingIntent, thirdBinder, readString);
            }
            case 6: {
                int fields = AppHelper.validateObjectHeader(parcel);
                String readString = null;
                int readInt = 0;
                long readLong = 0;
                short readShort = 0;
                double readDouble = 0.0d;
                double secondDouble = 0.0d;
                float readFloat = 0.0f;
                int secondInt = 0;
                // Field 9 defaults to -1, while every other number here defaults to zero.
                int thirdInt = -1;
                while (parcel.dataPosition() < fields) {
                    int temp = parcel.readInt();
                    switch ((char) temp) {
                        case 1:
                            readString = AppHelper.createString(parcel, temp);
                            break;
                        case 2:
                            readLong = AppHelper.readLong(parcel, temp);
                            break;
                        case 3:
                            // The field holds a full int and is passed to ensureSize with 4; the
                            // cast keeps only the low 16 bits, so 70000 becomes 4464.
                            AppHelper.ensureSize(parcel, temp, 4);
                            readShort = (short) parcel.readInt();
                            break;
                        case 4:
                            // Ids 4 and 5 each pass 8 to ensureSize and then read the double
                            // straight from the parcel rather than through an AppHelper reader.
                            AppHelper.ensureSize(parcel, temp, 8);
                            readDouble = parcel.readDouble();
                            break;
                        case 5:
                            AppHelper.ensureSize(parcel, temp, 8);
                            secondDouble = parcel.readDouble();
                            break;
                        case 6:
                            readFloat = AppHelper.readFloat(parcel, temp);
                            break;
                        case 7:
                            readInt = AppHelper.readInt(parcel, temp);
                            break;
                        case 8:
                            secondInt = AppHelper.readInt(parcel, temp);
                            break;
                        case 9:
                            thirdInt = AppHelper.readInt(parcel, temp);
                            break;
                        default:
                            AppHelper.skipUnknownField(parcel, temp);
                            break;
                    }
                }
                AppHelper.ensureAtEnd(parcel, fields);
                // Constructor order differs from id order: the string, the id-7 int, the short,
                // both doubles, the float, then the id-2 long and the ints from ids 8 and 9.
                return new zzek(readString, readInt, readShort, readDouble, secondDouble, readFloat, readLong, secondInt, thirdInt);
            }
            case 7: {
                int fields = AppHelper.validateObjectHeader(parcel);
                ArrayList arrayList = null;
                // Starts as a non-null string, so a parcel without field 3 never passes null for
                // it, unlike the list and the PendingIntent.
                String readString = "";
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < fields) {
                    int temp = parcel.readInt();
                    char index = (char) temp;
                    if (index == 1) {
                        // Field 1 is a list of strings rather than of parcelables, so no CREATOR
                        // is passed.
                        arrayList = AppHelper.createStringList(parcel, temp);
                    } else if (index == 2) {
                        pendingIntent = (PendingIntent) AppHelper.createParcelable(parcel, temp, PendingIntent.CREATOR);
                    } else if (index != 3) {
                        AppHelper.skipUnknownField(parcel, temp);
                    } else {
                        readString = AppHelper.createString(parcel, temp);
                    }
                }
                AppHelper.ensureAtEnd(parcel, fields);
                return new zzem(arrayList, pendingIntent, readString);
            }
            case 8: {
                int fields = AppHelper.validateObjectHeader(parcel);
                int readInt = 0;
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                ArrayList arrayList = null;
                zze zzeVar = null;
                while (parcel.dataPosition() < fields) {
                    int temp = parcel.readInt();
                    char index = (char) temp;
                    if (index == 1) {
                        readInt = AppHelper.readInt(parcel, temp);
                    } else if (index == 3) {
                        firstString = AppHelper.createString(parcel, temp);
                    } else if (index == 4) {
                        secondString = AppHelper.createString(parcel, temp);
                    } else if (index == 6) {
                        thirdString = AppHelper.createString(parcel, temp);
                    } else if (index == 7) {
                        zzeVar = (zze) AppHelper.createParcelable(parcel, temp, zze.CREATOR);
                    } else if (index != 8) {
                        AppHelper.skipUnknownField(parcel, temp);
                    } else {
                        arrayList = AppHelper.createTypedList(parcel, temp, Feature.CREATOR);
                    }
                }
                AppHelper.ensureAtEnd(parcel, fields);
                return new zze(readInt, firstString, secondString, thirdString, arrayList, zzeVar);
            }
            case 9: {
                int fields = AppHelper.validateObjectHeader(parcel);
                // When fields 1 or 2 are absent, the static values read from zzh are passed to the
                // constructor instead of null; only the string from field 3 defaults to null.
                DeviceOrientationRequest deviceOrientationRequest = zzh.j;
                List list = zzh.i;
                String readString = null;
                while (parcel.dataPosition() < fields) {
                    int temp = parcel.readInt();
                    char index = (char) temp;
                    if (index == 1) {
                        deviceOrientationRequest = (DeviceOrientationRequest) AppHelper.createParcelable(parcel, temp, DeviceOrientationRequest.CREATOR);
                    } else if (index == 2) {
                        list = AppHelper.createTypedList(parcel, temp, ClientIdentity.CREATOR);
                    } else if (index != 3) {
                        AppHelper.skipUnknownField(parcel, temp);
                    } else {
                        readString = AppHelper.createString(parcel, temp);
                    }
                }
                AppHelper.ensureAtEnd(parcel, fields);
                return new zzh(deviceOrientationRequest, list, readString);
            }
            case 10: {
                int fields = AppHelper.validateObjectHeader(parcel);
                zzh zzhVar = null;
                IBinder firstBinder = null;
                IBinder secondBinder = null;
                // As in index 5, the int defaults to 1 when field 1 is missing.
                int readInt = 1;
                while (parcel.dataPosition() < fields) {
                    int temp = parcel.readInt();
                    char index = (char) temp;
                    if (index == 1) {
                        readInt = AppHelper.readInt(parcel, temp);
                    } else if (index == 2) {
                        zzhVar = (zzh) AppHelper.createParcelable(parcel, temp, zzh.CREATOR);
                    } else if (index == 3) {
                        firstBinder = AppHelper.readIBinder(parcel, temp);
                    } else if (index != 4) {
                        AppHelper.skipUnknownField(parcel, temp);
                    } else {
                        secondBinder = AppHelper.readIBinder(parcel, temp);
                    }
                }
                AppHelper.ensureAtEnd(parcel, fields);
                // Argument order follows ids 1 to 4: the int, the nested zzh, then the two
                // binders.
                return new zzj(readInt, zzhVar, firstBinder, secondBinder);
            }
            case 11: {
                int fields = AppHelper.validateObjectHeader(parcel);
                Status status = null;
                while (parcel.dataPosition() < fields) {
                    int temp = parcel.readInt();
                    // Only field 1 is decoded; every other id is skipped, so an empty object
                    // yields a zzl holding a null Status.
                    if ((char) temp != 1) {
                        AppHelper.skipUnknownField(parcel, temp);
                    } else {
                        status = (Status) AppHelper.createParcelable(parcel, temp, Status.CREATOR);
                    }
                }
                AppHelper.ensureAtEnd(parcel, fields);
                return new zzl(status);
            }
            case 12: {
                // Not a header-based object: the parcel holds a count, then an int array of keys,
                // then a boolean array of values, read in that order. A negative count throws
                // NegativeArraySizeException when the arrays are allocated.
                int size = parcel.readInt();
                SparseBooleanArray array = new ParcelableSparseBooleanArray(size);
                int[] keys = new int[size];
                boolean[] values = new boolean[size];
                // Parcel.readIntArray and readBooleanArray fill arrays of the given size and throw
                // when the length written in the parcel differs from the count read above.
                parcel.readIntArray(keys);
                parcel.readBooleanArray(values);
                // Keys are put one by one, so a key repeated in the data keeps the later value:
                // with count 2, keys 5 and 5 and values true and false, the array ends with key 5
                // mapped to false.
                for (int i = 0; i < size; i++) {
                    array.put(keys[i], values[i]);
                }
                return array;
            }
            case 13: {
                // Same layout as index 12 but with an int array of values; a count of 0 reads two
                // empty arrays and returns an empty map.
                int size = parcel.readInt();
                SparseIntArray array = new ParcelableSparseIntArray(size);
                int[] keys = new int[size];
                int[] values = new int[size];
                parcel.readIntArray(keys);
                parcel.readIntArray(values);
                for (int i = 0; i < size; i++) {
                    array.put(keys[i], values[i]);
                }
                return array;
            }
            case 14: {
                int fields = AppHelper.validateObjectHeader(parcel);
                Bundle bundle = null;
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                String fourthString = null;
                long firstLong = 0;
                long secondLong = 0;
                boolean flag = false;
                while (parcel.dataPosition() < fields) {
                    int temp = parcel.readInt();
                    switch ((char) temp) {
                        case 1:
                            firstLong = AppHelper.readLong(parcel, temp);
                            break;
                        case 2:
                            secondLong = AppHelper.readLong(parcel, temp);
                            break;
                        case 3:
                            flag = AppHelper.readBoolean(parcel, temp);
                            break;
                        case 4:
                            firstString = AppHelper.createString(parcel, temp);
                            break;
                        case 5:
                            secondString = AppHelper.createString(parcel, temp);
                            break;
                        case 6:
                            thirdString = AppHelper.createString(parcel, temp);
                            break;
                        case 7:
                            // Field 7 is a Bundle read by createBundle; its absence leaves null.
                            bundle = AppHelper.createBundle(parcel, temp);
                            break;
                        case 8:
                            fourthString = AppHelper.createString(parcel, temp);
                            break;
                        default:
                            AppHelper.skipUnknownField(parcel, temp);
                            break;
                    }
                }
                AppHelper.ensureAtEnd(parcel, fields);
                // Arguments follow ids 1 to 8 in order; strings, the flag and the Bundle stay null
                // or false when their fields are missing.
                return new zzcl(firstLong, secondLong, flag, firstString, secondString, thirdString, bundle, fourthString);
            }
            case 15: {
                int fields = AppHelper.validateObjectHeader(parcel);
                zze zzeVar = null;
                // Without field 1, the long stays Long.MAX_VALUE rather than 0.
                long readLong = Long.MAX_VALUE;
                int readInt = 0;
                boolean flag = false;
                while (parcel.dataPosition() < fields) {
                    int temp = parcel.readInt();
                    char index = (char) temp;
                    if (index == 1) {
                        readLong = AppHelper.readLong(parcel, temp);
                    } else if (index == 2) {
                        readInt = AppHelper.readInt(parcel, temp);
                    } else if (index == 3) {
                        flag = AppHelper.readBoolean(parcel, temp);
                    } else if (index != 5) {
                        AppHelper.skipUnknownField(parcel, temp);
                    } else {
                        zzeVar = (zze) AppHelper.createParcelable(parcel, temp, zze.CREATOR);
                    }
                }
                AppHelper.ensureAtEnd(parcel, fields);
                // Arguments follow ids 1 to 3 and then 5; id 4 and any other unlisted id are
                // skipped.
                return new LastLocationRequest(readLong, readInt, flag, zzeVar);
            }
            case 16: {
                int fields = AppHelper.validateObjectHeader(parcel);
                zzal[] zzalArray = null;
                long readLong = 0;
                // Defaults are 1000 for the id-4 int and 1 for ids 1 and 2; the constructor takes
                // the id-4 int first, then ids 1, 2 and 3 and the array from id 5, so argument
                // order differs from id order.
                int readInt = 1000;
                int secondInt = 1;
                int thirdInt = 1;
                while (parcel.dataPosition() < fields) {
                    int temp = parcel.readInt();
                    switch ((char) temp) {
                        case 1:
                            secondInt = AppHelper.readInt(parcel, temp);
                            break;
                        case 2:
                            thirdInt = AppHelper.readInt(parcel, temp);
                            break;
                        case 3:
                            readLong = AppHelper.readLong(parcel, temp);
                            break;
                        case 4:
                            readInt = AppHelper.readInt(parcel, temp);
                            break;
                        case 5:
                            // The array elements have the type that the index 23 branch builds,
                            // each created through zzal.CREATOR.
                            zzalArray = (zzal[]) AppHelper.createTypedArray(parcel, temp, zzal.CREATOR);
                            break;
                        case 6:
                            AppHelper.readBoolean(parcel, temp);
                            break;
                        default:
                            AppHelper.skipUnknownField(parcel, temp);
                            break;
                    }
                }
                AppHelper.ensureAtEnd(parcel, fields);
                return new LocationAvailability(readInt, secondInt, thirdInt, readLong, zzalArray);
            }
            case 17: {
                int fields = AppHelper.validateObjectHeader(parcel);
                zze zzeVar = null;
                boolean flag = false;
                while (parcel.dataPosition() < fields) {
                    int temp = parcel.readInt();
                    char index = (char) temp;
                    if (index == 1) {
                        flag = AppHelper.readBoolean(parcel, temp);
                    } else if (index != 2) {
                        AppHelper.skipUnknownField(parcel, temp);
                    } else {
                        zzeVar = (zze) AppHelper.createParcelable(parcel, temp, zze.CREATOR);
                    }
                }
                AppHelper.ensureAtEnd(parcel, fields);
                // The boolean from id 1 precedes the nested zze from id 2; other ids are skipped.
                return new zzad(flag, zzeVar);
            }
            case 18: {
                int fields = AppHelper.validateObjectHeader(parcel);
                // Every field has a default, so a partly filled parcel still yields a full
                // request; nothing is validated here, unlike the request wrapped in the index 4
                // branch. The WorkSource starts as a new empty instance and is replaced only when
                // field 16 is present.
                WorkSource requestWorkSource = new WorkSource();
                long intervalMillis = 3600000;
                long minUpdateIntervalMillis = 600000;
                long expirationTime = Long.MAX_VALUE;
                long durationMillis = Long.MAX_VALUE;
                zze zzeVar = null;
                long maxUpdateDelayMillis = 0;
                int priority = 102;
                int maxUpdates = Integer.MAX_VALUE;
                float minUpdateDistanceMeters = 0.0f;
                long maxUpdateAgeMillis = -1;
                int granularity = 0;
                int throttleBehavior = 0;
                boolean flagQ = false;
                boolean flagM = false;
                while (parcel.dataPosition() < fields) {
                    int temp = parcel.readInt();
                    // Ids 0, 4 and 14, along with any id above 17, fall to skipUnknownField.
                    switch ((char) temp) {
                        case 1:
                            priority = AppHelper.readInt(parcel, temp);
                            break;
                        case 2:
                            intervalMillis = AppHelper.readLong(parcel, temp);
                            break;
                        case 3:
                            minUpdateIntervalMillis = AppHelper.readLong(parcel, temp);
                            break;
                        case 5:
                            expirationTime = AppHelper.readLong(parcel, temp);
                            break;
                        case 6:
                            maxUpdates = AppHelper.readInt(parcel, temp);
                            break;
                        case 7:
                            minUpdateDistanceMeters = AppHelper.readFloat(parcel, temp);
                            break;
                        case 8:
                            maxUpdateDelayMillis = AppHelper.readLong(parcel, temp);
                            break;
                        case 9:
                            flagM = AppHelper.readBoolean(parcel, temp);
                            break;
                        case 10:
                            durationMillis = AppHelper.readLong(parcel, temp);
                            break;
                        case 11:
                            maxUpdateAgeMillis = AppHelper.readLong(parcel, temp);
                            break;
                        case 12:
                            granularity = AppHelper.readInt(parcel, temp);
                            break;
                        case 13:
                            throttleBehavior = AppHelper.readInt(parcel, temp);
                            break;
                        case 15:
                            flagQ = AppHelper.readBoolean(parcel, temp);
                            break;
                        case 16:
                            requestWorkSource = (WorkSource) AppHelper.createParcelable(parcel, temp, WorkSource.CREATOR);
                            break;
                        case 17:
                            zzeVar = (zze) AppHelper.createParcelable(parcel, temp, zze.CREATOR);
                            break;
                        default:
                            AppHelper.skipUnknownField(parcel, temp);
                            break;
                    }
                }
                AppHelper.ensureAtEnd(parcel, fields);
                // Argument order is ids 1, 2, 3, 8, 5, 10, 6, 7, 9, 11, 12, 13, 15, 16, 17, so the
                // values from fields 8 and 5 are swapped relative to id order.
                return new LocationRequest(priority, intervalMillis, minUpdateIntervalMillis, maxUpdateDelayMillis, expirationTime,
                        durationMillis, maxUpdates, minUpdateDistanceMeters, flagM, maxUpdateAgeMillis, granularity,
                        throttleBehavior, flagQ, requestWorkSource, zzeVar);
            }
            case 19: {
                int fields = AppHelper.validateObjectHeader(parcel);
                // Without field 1, the static list LocationResult.g is passed instead of null.
                List locations = LocationResult.g;
                while (parcel.dataPosition() < fields) {
                    int temp = parcel.readInt();
                    if ((char) temp != 1) {
                        AppHelper.skipUnknownField(parcel, temp);
                    } else {
                        locations = AppHelper.createTypedList(parcel, temp, Location.CREATOR);
                    }
                }
                AppHelper.ensureAtEnd(parcel, fields);
                return new LocationResult(locations);
            }
            case 20: {
                int fields = AppHelper.validateObjectHeader(parcel);
                ArrayList arrayList = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                while (parcel.dataPosition() < fields) {
                    int temp = parcel.readInt();
                    char index = (char) temp;
                    if (index == 1) {
                        // Field 1 is a list of LocationRequest objects, each decoded by
                        // LocationRequest.CREATOR; the booleans from ids 2 and 3 follow it in the
                        // constructor.
                        arrayList = AppHelper.createTypedList(parcel, temp, LocationRequest.CREATOR);
                    } else if (index == 2) {
                        firstFlag = AppHelper.readBoolean(parcel, temp);
                    } else if (index != 3) {
                        AppHelper.skipUnknownField(parcel, temp);
                    } else {
                        secondFlag = AppHelper.readBoolean(parcel, temp);
                    }
                }
                AppHelper.ensureAtEnd(parcel, fields);
                return new LocationSettingsRequest(arrayList, firstFlag, secondFlag);
            }
            case 21: {
                int fields = AppHelper.validateObjectHeader(parcel);
                Status status = null;
                LocationSettingsStates locationSettingsStates = null;
                while (parcel.dataPosition() < fields) {
                    int temp = parcel.readInt();
                    char index = (char) temp;
                    if (index == 1) {
                        status = (Status) AppHelper.createParcelable(parcel, temp, Status.CREATOR);
                    } else if (index == 2) {
                        locationSettingsStates = (LocationSettingsStates) AppHelper.createParcelable(parcel, temp, LocationSettingsStates.CREATOR);
                    } else {
                        AppHelper.skipUnknownField(parcel, temp);
                    }
                }
                AppHelper.ensureAtEnd(parcel, fields);
                return new LocationSettingsResult(status, locationSettingsStates);
            }
            case 22: {
                int fields = AppHelper.validateObjectHeader(parcel);
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                boolean fourthFlag = false;
                boolean fifthFlag = false;
                boolean sixthFlag = false;
                while (parcel.dataPosition() < fields) {
                    int temp = parcel.readInt();
                    // The six booleans map from ids 1 to 6 onto the constructor in order; any
                    // missing one stays false.
                    switch ((char) temp) {
                        case 1:
                            firstFlag = AppHelper.readBoolean(parcel, temp);
                            break;
                        case 2:
                            secondFlag = AppHelper.readBoolean(parcel, temp);
                            break;
                        case 3:
                            thirdFlag = AppHelper.readBoolean(parcel, temp);
                            break;
                        case 4:
                            fourthFlag = AppHelper.readBoolean(parcel, temp);
                            break;
                        case 5:
                            fifthFlag = AppHelper.readBoolean(parcel, temp);
                            break;
                        case 6:
                            sixthFlag = AppHelper.readBoolean(parcel, temp);
                            break;
                        default:
                            AppHelper.skipUnknownField(parcel, temp);
                            break;
                    }
                }
                AppHelper.ensureAtEnd(parcel, fields);
                return new LocationSettingsStates(firstFlag, secondFlag, thirdFlag, fourthFlag, fifthFlag, sixthFlag);
            }
            case 23: {
                int fields = AppHelper.validateObjectHeader(parcel);
                // The ints default to 1 and the longs to -1 when their fields are absent.
                int firstInt = 1;
                int secondInt = 1;
                long firstLong = -1;
                long secondLong = -1;
                while (parcel.dataPosition() < fields) {
                    int temp = parcel.readInt();
                    char index = (char) temp;
                    if (index == 1) {
                        firstInt = AppHelper.readInt(parcel, temp);
                    } else if (index == 2) {
                        secondInt = AppHelper.readInt(parcel, temp);
                    } else if (index == 3) {
                        firstLong = AppHelper.readLong(parcel, temp);
                    } else if (index != 4) {
                        AppHelper.skipUnknownField(parcel, temp);
                    } else {
                        secondLong = AppHelper.readLong(parcel, temp);
                    }
                }
                AppHelper.ensureAtEnd(parcel, fields);
                return new zzal(firstInt, secondInt, firstLong, secondLong);
            }
            case 24: {
                int fields = AppHelper.validateObjectHeader(parcel);
                int firstInt = 0;
                int secondInt = 0;
                int thirdInt = 0;
                int fourthInt = 0;
                int fifthInt = 0;
                int sixthInt = 0;
                int seventhInt = 0;
                int eighthInt = 0;
                boolean flag = false;
                while (parcel.dataPosition() < fields) {
                    int temp = parcel.readInt();
                    // Id 8 is the boolean and id 9 the eighth int, yet the constructor takes the
                    // id-9 int before the boolean, so argument order and id order differ at the
                    // end.
                    switch ((char) temp) {
                        case 1:
                            firstInt = AppHelper.readInt(parcel, temp);
                            break;
                        case 2:
                            secondInt = AppHelper.readInt(parcel, temp);
                            break;
                        case 3:
                            thirdInt = AppHelper.readInt(parcel, temp);
                            break;
                        case 4:
                            fourthInt = AppHelper.readInt(parcel, temp);
                            break;
                        case 5:
                            fifthInt = AppHelper.readInt(parcel, temp);
                            break;
                        case 6:
                            sixthInt = AppHelper.readInt(parcel, temp);
                            break;
                        case 7:
                            seventhInt = AppHelper.readInt(parcel, temp);
                            break;
                        case 8:
                            flag = AppHelper.readBoolean(parcel, temp);
                            break;
                        case 9:
                            eighthInt = AppHelper.readInt(parcel, temp);
                            break;
                        default:
                            AppHelper.skipUnknownField(parcel, temp);
                            break;
                    }
                }
                AppHelper.ensureAtEnd(parcel, fields);
                return new SleepClassifyEvent(firstInt, secondInt, thirdInt, fourthInt, fifthInt, sixthInt, seventhInt, eighthInt, flag);
            }
            case 25: {
                int fields = AppHelper.validateObjectHeader(parcel);
                long firstLong = 0;
                long secondLong = 0;
                int firstInt = 0;
                int secondInt = 0;
                int thirdInt = 0;
                while (parcel.dataPosition() < fields) {
                    int temp = parcel.readInt();
                    char index = (char) temp;
                    if (index == 1) {
                        firstLong = AppHelper.readLong(parcel, temp);
                    } else if (index == 2) {
                        secondLong = AppHelper.readLong(parcel, temp);
                    } else if (index == 3) {
                        firstInt = AppHelper.readInt(parcel, temp);
                    } else if (index == 4) {
                        secondInt = AppHelper.readInt(parcel, temp);
                    } else if (index != 5) {
                        AppHelper.skipUnknownField(parcel, temp);
                    } else {
                        thirdInt = AppHelper.readInt(parcel, temp);
                    }
                }
                AppHelper.ensureAtEnd(parcel, fields);
                // Fields map in id order: two longs from ids 1 and 2, then ints from ids 3 to 5.
                return new SleepSegmentEvent(firstLong, secondLong, firstInt, secondInt, thirdInt);
            }
            case 26: {
                int fields = AppHelper.validateObjectHeader(parcel);
                ArrayList arrayList = null;
                int readInt = 0;
                while (parcel.dataPosition() < fields) {
                    int temp = parcel.readInt();
                    char index = (char) temp;
                    if (index == 1) {
                        // Elements of the field 1 list are built by zzas.CREATOR, the type the
                        // index 27 branch constructs; id 2 gives the int argument.
                        arrayList = AppHelper.createTypedList(parcel, temp, zzas.CREATOR);
                    } else if (index != 2) {
                        AppHelper.skipUnknownField(parcel, temp);
                    } else {
                        readInt = AppHelper.readInt(parcel, temp);
                    }
                }
                AppHelper.ensureAtEnd(parcel, fields);
                return new SleepSegmentRequest(arrayList, readInt);
            }
            case 27: {
                int fields = AppHelper.validateObjectHeader(parcel);
                int firstInt = 0;
                int secondInt = 0;
                int thirdInt = 0;
                int fourthInt = 0;
                while (parcel.dataPosition() < fields) {
                    int temp = parcel.readInt();
                    char index = (char) temp;
                    if (index == 1) {
                        firstInt = AppHelper.readInt(parcel, temp);
                    } else if (index == 2) {
                        secondInt = AppHelper.readInt(parcel, temp);
                    } else if (index == 3) {
                        thirdInt = AppHelper.readInt(parcel, temp);
                    } else if (index != 4) {
                        AppHelper.skipUnknownField(parcel, temp);
                    } else {
                        fourthInt = AppHelper.readInt(parcel, temp);
                    }
                }
                AppHelper.ensureAtEnd(parcel, fields);
                // Four ints from ids 1 to 4, in order, each 0 when absent.
                return new zzas(firstInt, secondInt, thirdInt, fourthInt);
            }
            case 28: {
                // Nine fields, ids 1 to 9, map in id order onto the zzb constructor; ids 0 and
                // above 9 are skipped.
                int fields = AppHelper.validateObjectHeader(parcel);
                long firstLong = 0;
                boolean firstFlag = false;
                WorkSource readWorkSource = null;
                String firstString = null;
                int[] intArray = null;
                String secondString = null;
                String thirdString = null;
                long secondLong = 0;
                boolean secondFlag = false;
                while (parcel.dataPosition() < fields) {
                    int temp = parcel.readInt();
                    switch ((char) temp) {
                        case 1:
                            firstLong = AppHelper.readLong(parcel, temp);
                            break;
                        case 2:
                            firstFlag = AppHelper.readBoolean(parcel, temp);
                            break;
                        case 3:
                            readWorkSource = (WorkSource) AppHelper.createParcelable(parcel, temp, WorkSource.CREATOR);
                            break;
                        case 4:
                            firstString = AppHelper.createString(parcel, temp);
                            break;
                        case 5:
                            intArray = AppHelper.createIntArray(parcel, temp);
                            break;
                        case 6:
                            secondFlag = AppHelper.readBoolean(parcel, temp);
                            break;
                        case 7:
                            secondString = AppHelper.createString(parcel, temp);
                            break;
                        case 8:
                            secondLong = AppHelper.readLong(parcel, temp);
                            break;
                        case 9:
                            thirdString = AppHelper.createString(parcel, temp);
                            break;
                        default:
                            AppHelper.skipUnknownField(parcel, temp);
                            break;
                    }
                }
                AppHelper.ensureAtEnd(parcel, fields);
                return new zzb(firstLong, firstFlag, readWorkSource, firstString, intArray, secondFlag, secondString, secondLong, thirdString);
            }
            // Reached for any index not listed, negatives included; it decodes as the other
            // branches do and then checks the values before filling the result.
            default: {
                int fields = AppHelper.validateObjectHeader(parcel);
                ArrayList arrayList = null;
                Bundle bundle = null;
                long firstLong = 0;
                long secondLong = 0;
                int readInt = 0;
                while (parcel.dataPosition() < fields) {
                    int temp = parcel.readInt();
                    char index = (char) temp;
                    if (index == 1) {
                        // Field 1 lists DetectedActivity elements; field 5 is an optional Bundle
                        // passed through unchanged.
                        arrayList = AppHelper.createTypedList(parcel, temp, DetectedActivity.CREATOR);
                    } else if (index == 2) {
                        firstLong = AppHelper.readLong(parcel, temp);
                    } else if (index == 3) {
                        secondLong = AppHelper.readLong(parcel, temp);
                    } else if (index == 4) {
                        readInt = AppHelper.readInt(parcel, temp);
                    } else if (index != 5) {
                        AppHelper.skipUnknownField(parcel, temp);
                    } else {
                        bundle = AppHelper.createBundle(parcel, temp);
                    }
                }
                AppHelper.ensureAtEnd(parcel, fields);
                ActivityRecognitionResult activityRecognitionResult = new ActivityRecognitionResult();
                // A missing field 1 or an empty list fails this check before the times are looked
                // at.
                Preconditions.checkArgument("Must have at least 1 detected activity", arrayList != null && !arrayList.isEmpty());
                // Both times must be positive: 1000 and 2000 pass, while 1000 and 0 clear hasTimes
                // and fail the next check.
                if (firstLong <= 0 || secondLong <= 0) {
                    hasTimes = false;
                }
                Preconditions.checkArgument("Must set times", hasTimes);
                // Values are assigned directly to the fields of an object made with the
                // no-argument constructor, and only after both checks pass, so no partly filled
                // result is returned.
                activityRecognitionResult.c = arrayList;
                activityRecognitionResult.g = firstLong;
                activityRecognitionResult.h = secondLong;
                activityRecognitionResult.i = readInt;
                activityRecognitionResult.j = bundle;
                return activityRecognitionResult;
            }
        }
    }

    /**
     * Allocates an empty typed array of the requested length, using the same index mapping as
     * createFromParcel; for indices 12 and 13 the element type is the Parcelable subclass that
     * createFromParcel builds, not the android.util base class.
     */
    @Override
    public final Object[] newArray(int length) {
        switch (creatorType) {
            case 0:
                return new Scope[length];
            case 1:
                return new Status[length];
            case 2:
                return new WebImage[length];
            case 3:
                return new zzee[length];
            case 4:
                return new zzeg[length];
            case 5:
                return new zzei[length];
            case 6:
                return new zzek[length];
            case 7:
                return new zzem[length];
            case 8:
                return new zze[length];
            case 9:
                return new zzh[length];
            case 10:
                return new zzj[length];
            case 11:
                return new zzl[length];
            case 12:
                return new ParcelableSparseBooleanArray[length];
            case 13:
                return new ParcelableSparseIntArray[length];
            case 14:
                return new zzcl[length];
            case 15:
                return new LastLocationRequest[length];
            case 16:
                return new LocationAvailability[length];
            case 17:
                return new zzad[length];
            case 18:
                return new LocationRequest[length];
            case 19:
                return new LocationResult[length];
            case 20:
                return new LocationSettingsRequest[length];
            case 21:
                return new LocationSettingsResult[length];
            case 22:
                return new LocationSettingsStates[length];
            case 23:
                return new zzal[length];
            case 24:
                return new SleepClassifyEvent[length];
            case 25:
                return new SleepSegmentEvent[length];
            case 26:
                return new SleepSegmentRequest[length];
            case 27:
                return new zzas[length];
            case 28:
                return new zzb[length];
            // Mirrors the default branch of createFromParcel, so any unlisted index, negatives
            // included, yields ActivityRecognitionResult arrays.
            default:
                return new ActivityRecognitionResult[length];
        }
    }
}
