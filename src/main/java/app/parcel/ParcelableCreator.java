package app.parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.appset.zza;
import com.google.android.gms.appset.zzc;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.internal.zax;
import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;
import com.google.android.gms.internal.location.zze;
import com.google.android.gms.internal.location.zzek;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.ActivityTransitionResult;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.location.DeviceOrientation;
import com.google.android.gms.location.DeviceOrientationRequest;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;

import static utils.AppHelper.*;

import java.util.ArrayList;
import java.util.HashMap;

public final class ParcelableCreator implements Parcelable.Creator{
    // Selects which parcelable type this creator builds
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0:
                int parcelLength0 = readObjectEnd(parcel);
                int transitionType2 = 0;
                int activityType1 = 0;
                while (parcel.dataPosition() < parcelLength0) {
                    int id1 = parcel.readInt();
                    switch ((char) id1) {
                        case '\u0001':
                            activityType1 = readInt(parcel, id1);
                            break;
                        case '\u0002':
                            transitionType2 = readInt(parcel, id1);
                            break;
                        default:
                            skipField(parcel, id1);
                    }
                }
                ensureAtEnd(parcel, parcelLength0);
                return new ActivityTransition(activityType1, transitionType2);

            case 1:
                int parcelLength1 = readObjectEnd(parcel);
                long elapsedRealtimeNanos = 0;
                int transitionType1 = 0;
                int activityType = 0;
                while (parcel.dataPosition() < parcelLength1) {
                    int id = parcel.readInt();
                    switch ((char) id) {
                        case '\u0001':
                            activityType = readInt(parcel, id);
                            break;
                        case '\u0002':
                            transitionType1 = readInt(parcel, id);
                            break;
                        case '\u0003':
                            elapsedRealtimeNanos = readLong(parcel, id);
                            break;
                        default:
                            skipField(parcel, id);
                    }
                }
                ensureAtEnd(parcel, parcelLength1);
                return new ActivityTransitionEvent(elapsedRealtimeNanos, activityType, transitionType1);

            case 2:
                int parcelLength2 = readObjectEnd(parcel);
                String tag1 = null;
                ArrayList<ClientIdentity> clients = null;
                ArrayList<ActivityTransition> transitions = null;
                String impersonation = null;
                while (parcel.dataPosition() < parcelLength2) {
                    int id2 = parcel.readInt();

                    switch ((char) id2) {
                        case '\u0001':
                            transitions = readTypedList(parcel, id2, ActivityTransition.CREATOR);
                            break;

                        case '\u0002':
                            tag1 = readString(parcel, id2);
                            break;

                        case '\u0003':
                            clients = readTypedList(parcel, id2, ClientIdentity.CREATOR);
                            break;

                        case '\u0004':
                            impersonation = readString(parcel, id2);
                            break;

                        default:
                            skipField(parcel, id2);
                    }
                }
                ensureAtEnd(parcel, parcelLength2);
                return new ActivityTransitionRequest(transitions, tag1, clients, impersonation);

            case 3:
                int parcelLength3 = readObjectEnd(parcel);
                ArrayList<ActivityTransitionEvent> events = null;
                Bundle extras = null;
                while (parcel.dataPosition() < parcelLength3) {
                    int id3 = parcel.readInt();

                    switch ((char) id3) {
                        case '\u0001':
                            events = readTypedList(parcel, id3, ActivityTransitionEvent.CREATOR);
                            break;

                        case '\u0002':
                            extras = readBundle(parcel, id3);
                            break;

                        default:
                            skipField(parcel, id3);
                    }
                }
                ensureAtEnd(parcel, parcelLength3);
                return new ActivityTransitionResult(events, extras);

            case 4:
                int parcelLength4 = readObjectEnd(parcel);
                WorkSource workSource = new WorkSource();
                zze clientExtra = null;
                long durationMillis = Long.MAX_VALUE;
                long maxAge = Long.MAX_VALUE;
                int granularity = 0;
                int maxUpdateAgeMillis = 102;
                boolean bypass = false;
                int source = 0;
                while (parcel.dataPosition() < parcelLength4) {
                    int id4 = parcel.readInt();

                    switch ((char) id4) {
                        case '\u0001':
                            maxAge = readLong(parcel, id4);
                            break;

                        case '\u0002':
                            granularity = readInt(parcel, id4);
                            break;

                        case '\u0003':
                            maxUpdateAgeMillis = readInt(parcel, id4);
                            break;

                        case '\u0004':
                            durationMillis = readLong(parcel, id4);
                            break;

                        case '\u0005':
                            bypass = readBoolean(parcel, id4);
                            break;

                        case '\u0006':
                            workSource = (WorkSource) readParcelable(parcel, id4, WorkSource.CREATOR);
                            break;

                        case '\u0007':
                            source = readInt(parcel, id4);
                            break;

                        case '\t':
                            clientExtra = (zze) readParcelable(parcel, id4, zze.CREATOR);
                            break;

                        default:
                            skipField(parcel, id4);
                    }
                }
                ensureAtEnd(parcel, parcelLength4);
                return new CurrentLocationRequest(maxAge, granularity, maxUpdateAgeMillis, durationMillis, bypass, source, workSource, clientExtra);

            case 5:
                int parcelLength5 = readObjectEnd(parcel);
                int confidence1 = 0;
                int type2 = 0;
                while (parcel.dataPosition() < parcelLength5) {
                    int id5 = parcel.readInt();

                    switch ((char) id5) {
                        case '\u0001':
                            confidence1 = readInt(parcel, id5);
                            break;

                        case '\u0002':
                            type2 = readInt(parcel, id5);
                            break;

                        default:
                            skipField(parcel, id5);
                    }
                }
                ensureAtEnd(parcel, parcelLength5);
                return new DetectedActivity(confidence1, type2);

            case 6:
                int parcelLength6 = readObjectEnd(parcel);
                float[] orientation = null;
                float heading = 0.0f;
                float headingError = 0.0f;
                long elapsedTime = 0;
                byte presentFields = 0;
                float altHeading = 0.0f;
                float altHeadingError = 0.0f;
                while (parcel.dataPosition() < parcelLength6) {
                    int id6 = parcel.readInt();

                    switch ((char) id6) {
                        case '\u0001':
                            // Size-prefixed float array; a zero size means no array
                            int arraySize = readFieldSize(parcel, id6);
                            int dataPosition0 = parcel.dataPosition();
                            if (arraySize != 0) {
                                orientation = parcel.createFloatArray();
                                parcel.setDataPosition(dataPosition0 + arraySize);
                            } else {
                                orientation = null;
                            }
                            break;
                        case '\u0004':
                            heading = readFloat(parcel, id6);
                            break;

                        case '\u0005':
                            headingError = readFloat(parcel, id6);
                            break;

                        case '\u0006':
                            elapsedTime = readLong(parcel, id6);
                            break;

                        case '\u0007':
                            checkFieldSize(parcel, id6, 4);
                            presentFields = (byte) parcel.readInt();
                            break;
                        case '\b':
                            altHeading = readFloat(parcel, id6);
                            break;

                        case '\t':
                            altHeadingError = readFloat(parcel, id6);
                            break;

                        default:
                            skipField(parcel, id6);
                    }
                }
                ensureAtEnd(parcel, parcelLength6);
                return new DeviceOrientation(orientation, heading, headingError, elapsedTime, presentFields, altHeading, altHeadingError);

            case 7:
                int parcelLength7 = readObjectEnd(parcel);
                boolean enabledFlag = false;
                long samplingPeriod = 0;
                while (parcel.dataPosition() < parcelLength7) {
                    int id7 = parcel.readInt();

                    switch ((char) id7) {
                        case '\u0002':
                            samplingPeriod = readLong(parcel, id7);
                            break;

                        case '\u0006':
                            enabledFlag = readBoolean(parcel, id7);
                            break;

                        default:
                            skipField(parcel, id7);
                    }
                }
                ensureAtEnd(parcel, parcelLength7);
                return new DeviceOrientationRequest(samplingPeriod, enabledFlag);

            case 8:
                int parcelLength8 = readObjectEnd(parcel);
                ArrayList<zzek> geofences = null;
                String tag2 = null;
                int initialTrigger = 0;
                while (parcel.dataPosition() < parcelLength8) {
                    int id8 = parcel.readInt();

                    switch ((char) id8) {
                        case '\u0001':
                            geofences = readTypedList(parcel, id8, zzek.CREATOR);
                            break;

                        case '\u0002':
                            initialTrigger = readInt(parcel, id8);
                            break;

                        case '\u0004':
                            tag2 = readString(parcel, id8);
                            break;

                        default:
                            skipField(parcel, id8);
                    }
                }
                ensureAtEnd(parcel, parcelLength8);
                return new GeofencingRequest(initialTrigger, tag2, geofences);

            case 9:
                int parcelLength9 = readObjectEnd(parcel);
                String packageName = null;
                String c2dmSender = null;
                while (parcel.dataPosition() < parcelLength9) {
                    int id9 = parcel.readInt();

                    switch ((char) id9) {
                        case '\u0001':
                            packageName = readString(parcel, id9);
                            break;

                        case '\u0002':
                            c2dmSender = readString(parcel, id9);
                            break;

                        default:
                            skipField(parcel, id9);
                    }
                }
                ensureAtEnd(parcel, parcelLength9);
                return new zza(packageName, c2dmSender);

            case 10:
                int parcelLength10 = readObjectEnd(parcel);
                String sig = null;
                int ver = 0;
                while (parcel.dataPosition() < parcelLength10) {
                    int id10 = parcel.readInt();

                    switch ((char) id10) {
                        case '\u0001':
                            sig = readString(parcel, id10);
                            break;

                        case '\u0002':
                            ver = readInt(parcel, id10);
                            break;

                        default:
                            skipField(parcel, id10);
                    }
                }
                ensureAtEnd(parcel, parcelLength10);
                return new zzc(sig, ver);

            case 11:
                int parcelLength11 = readObjectEnd(parcel);

                String accountId = null;
                String email = null;
                String idToken = null;
                String displayName = null;
                Uri photoUrl = null;
                String accessToken = null;
                String server = null;
                ArrayList<Scope> grantedScopes = null;
                String given = null;
                String family = null;
                long token = 0;
                int version = 0;
                while (parcel.dataPosition() < parcelLength11) {
                    int id11 = parcel.readInt();

                    switch ((char) id11) {
                        case '\u0001':
                            version = readInt(parcel, id11);
                            break;

                        case '\u0002':
                            accountId = readString(parcel, id11);
                            break;

                        case '\u0003':
                            email = readString(parcel, id11);
                            break;

                        case '\u0004':
                            idToken = readString(parcel, id11);
                            break;

                        case '\u0005':
                            displayName = readString(parcel, id11);
                            break;

                        case '\u0006':
                            photoUrl = (Uri) readParcelable(parcel, id11, Uri.CREATOR);
                            break;

                        case '\u0007':
                            accessToken = readString(parcel, id11);
                            break;

                        case '\b':
                            token = readLong(parcel, id11);
                            break;

                        case '\t':
                            server = readString(parcel, id11);
                            break;

                        case '\n':
                            grantedScopes = readTypedList(parcel, id11, Scope.CREATOR);
                            break;

                        case '\u000b':
                            given = readString(parcel, id11);
                            break;

                        case '\f':
                            family = readString(parcel, id11);
                            break;

                        default:
                            skipField(parcel, id11);
                    }
                }
                ensureAtEnd(parcel, parcelLength11);
                return newHidden(GoogleSignInAccount.class,
                        version, accountId, email, idToken, displayName, photoUrl, accessToken, token,
                        server, grantedScopes, given, family
                );

            case 12:
                int parcelLength12 = readObjectEnd(parcel);
                int version1 = 0;
                ArrayList<Scope> scopes = null;
                Account account = null;
                boolean forceCodeForRefreshToken = false;
                boolean serverAuthCode = false;
                boolean idToken1 = false;
                String server1 = null;
                String hostedDomain = null;
                ArrayList<GoogleSignInOptionsExtensionParcelable> extensions = null;
                String logType = null;
                while (parcel.dataPosition() < parcelLength12) {
                    int id12 = parcel.readInt();

                    switch ((char) id12) {
                        case '\u0001':
                            version1 = readInt(parcel, id12);
                            break;

                        case '\u0002':
                            scopes = readTypedList(parcel, id12, Scope.CREATOR);
                            break;

                        case '\u0003':
                            account = (Account) readParcelable(parcel, id12, Account.CREATOR);
                            break;

                        case '\u0004':
                            forceCodeForRefreshToken = readBoolean(parcel, id12);
                            break;

                        case '\u0005':
                            serverAuthCode = readBoolean(parcel, id12);
                            break;

                        case '\u0006':
                            idToken1 = readBoolean(parcel, id12);
                            break;

                        case '\u0007':
                            server1 = readString(parcel, id12);
                            break;

                        case '\b':
                            hostedDomain = readString(parcel, id12);
                            break;

                        case '\t':
                            extensions = readTypedList(parcel, id12, GoogleSignInOptionsExtensionParcelable.CREATOR);
                            break;

                        case '\n':
                            logType = readString(parcel, id12);
                            break;

                        default:
                            skipField(parcel, id12);
                    }
                }
                ensureAtEnd(parcel, parcelLength12);

                // Reading the creator makes sure GoogleSignInOptions is initialised
                Object creator = GoogleSignInOptions.CREATOR;
                HashMap hashMap = new HashMap();
                if (extensions != null) {
                    for (GoogleSignInOptionsExtensionParcelable extension : extensions) {
                        hashMap.put(extension.getType(), extension);
                    }
                }

                return newHidden(GoogleSignInOptions.class, version1, scopes, account, forceCodeForRefreshToken, serverAuthCode, idToken1, server1, hostedDomain, hashMap, logType);

            case 13:
                int parcelLength13 = readObjectEnd(parcel);
                Bundle bundle = null;
                int version2 = 0;
                int type1 = 0;
                while (parcel.dataPosition() < parcelLength13) {
                    int id13 = parcel.readInt();
                    switch ((char) id13) {
                        case '\u0001':
                            version2 = readInt(parcel, id13);
                            break;

                        case '\u0002':
                            type1 = readInt(parcel, id13);
                            break;

                        case '\u0003':
                            bundle = readBundle(parcel, id13);
                            break;

                        default:
                            skipField(parcel, id13);
                    }
                }
                ensureAtEnd(parcel, parcelLength13);
                return newHidden(GoogleSignInOptionsExtensionParcelable.class, version2, type1, bundle);

            case 14:
                int parcelLength14 = readObjectEnd(parcel);
                int version3 = 0;
                PendingIntent pendingIntent = null;
                int errorCode = 0;
                String message = null;
                while (parcel.dataPosition() < parcelLength14) {
                    int id14 = parcel.readInt();
                    switch ((char) id14) {
                        case '\u0001':
                            version3 = readInt(parcel, id14);
                            break;

                        case '\u0002':
                            errorCode = readInt(parcel, id14);
                            break;

                        case '\u0003':
                            pendingIntent = (PendingIntent) readParcelable(parcel, id14, PendingIntent.CREATOR);
                            break;

                        case '\u0004':
                            message = readString(parcel, id14);
                            break;

                        default:
                            skipField(parcel, id14);
                    }
                }
                ensureAtEnd(parcel, parcelLength14);
                return newHidden(ConnectionResult.class, version3, errorCode, pendingIntent, message);

            case 15:
                int parcelLength15 = readObjectEnd(parcel);
                String name = null;
                int version4 = 0;
                long longVersion = -1;
                while (parcel.dataPosition() < parcelLength15) {
                    int id15 = parcel.readInt();
                    switch ((char) id15) {
                        case '\u0001':
                            name = readString(parcel, id15);
                            break;

                        case '\u0002':
                            version4 = readInt(parcel, id15);
                            break;

                        case '\u0003':
                            longVersion = readLong(parcel, id15);
                            break;

                        default:
                            skipField(parcel, id15);
                    }
                }
                ensureAtEnd(parcel, parcelLength15);
                return new Feature(name, version4, longVersion);

            case 16:
                int parcelLength16 = readObjectEnd(parcel);
                String extras1 = null;
                IBinder tokenBinder = null;
                boolean delegate = false;
                boolean isPartial = false;
                boolean hasMultipleUsers = false;
                boolean forceSaveDialog = false;
                while (parcel.dataPosition() < parcelLength16) {
                    int id16 = parcel.readInt();

                    switch ((char) id16) {
                        case '\u0001':
                            extras1 = readString(parcel, id16);
                            break;

                        case '\u0002':
                            delegate = readBoolean(parcel, id16);
                            break;

                        case '\u0003':
                            isPartial = readBoolean(parcel, id16);
                            break;

                        case '\u0004':
                            tokenBinder = readBinder(parcel, id16);
                            break;

                        case '\u0005':
                            hasMultipleUsers = readBoolean(parcel, id16);
                            break;

                        case '\u0006':
                            forceSaveDialog = readBoolean(parcel, id16);
                            break;

                        default:
                            skipField(parcel, id16);
                    }
                }
                ensureAtEnd(parcel, parcelLength16);
                return newHidden(zzo.class, extras1, delegate, isPartial, tokenBinder, hasMultipleUsers, forceSaveDialog);

            case 17:
                int parcelLength17 = readObjectEnd(parcel);
                String name1 = null;
                int version5 = 0;
                int version6 = 0;
                boolean isPartial1 = false;
                while (parcel.dataPosition() < parcelLength17) {
                    int id17 = parcel.readInt();

                    switch ((char) id17) {
                        case '\u0001':
                            isPartial1 = readBoolean(parcel, id17);
                            break;

                        case '\u0002':
                            name1 = readString(parcel, id17);
                            break;

                        case '\u0003':
                            version5 = readInt(parcel, id17);
                            break;

                        case '\u0004':
                            version6 = readInt(parcel, id17);
                            break;

                        default:
                            skipField(parcel, id17);
                    }
                }
                ensureAtEnd(parcel, parcelLength17);
                return newHidden(zzq.class, isPartial1, name1, version5, version6);

            case 18:
                int parcelLength18 = readObjectEnd(parcel);
                String name2 = null;
                IBinder tokenBinder1 = null;
                boolean delegate1 = false;
                boolean isPartial2 = false;
                while (parcel.dataPosition() < parcelLength18) {
                    int id18 = parcel.readInt();

                    switch ((char) id18) {
                        case '\u0001':
                            name2 = readString(parcel, id18);
                            break;

                        case '\u0002':
                            tokenBinder1 = readBinder(parcel, id18);
                            break;

                        case '\u0003':
                            delegate1 = readBoolean(parcel, id18);
                            break;

                        case '\u0004':
                            isPartial2 = readBoolean(parcel, id18);
                            break;

                        default:
                            skipField(parcel, id18);
                    }
                }
                ensureAtEnd(parcel, parcelLength18);
                return newHidden(zzs.class, name2, tokenBinder1, delegate1, isPartial2);

            case 19:
                int parcelLength19 = readObjectEnd(parcel);
                int version7 = 0;
                Intent intent = null;
                int flags = 0;
                while (parcel.dataPosition() < parcelLength19) {
                    int id19 = parcel.readInt();

                    switch ((char) id19) {
                        case '\u0001':
                            flags = readInt(parcel, id19);
                            break;

                        case '\u0002':
                            version7 = readInt(parcel, id19);
                            break;

                        case '\u0003':
                            intent = (Intent) readParcelable(parcel, id19, Intent.CREATOR);
                            break;

                        default:
                            skipField(parcel, id19);
                    }
                }
                ensureAtEnd(parcel, parcelLength19);
                return newHidden(zaa.class, flags, version7, intent);

            case 20:
                int parcelLength20 = readObjectEnd(parcel);
                String name3 = null;
                ArrayList<String> sections = null;
                while (parcel.dataPosition() < parcelLength20) {
                    int id20 = parcel.readInt();

                    switch ((char) id20) {
                        case '\u0001':
                            sections = readStringList(parcel, id20);
                            break;

                        case '\u0002':
                            name3 = readString(parcel, id20);
                            break;

                        default:
                            skipField(parcel, id20);
                    }
                }
                ensureAtEnd(parcel, parcelLength20);
                return new zag(sections, name3);

            case 21:
                int parcelLength21 = readObjectEnd(parcel);
                zat accountRequest = null;
                int version8 = 0;
                while (parcel.dataPosition() < parcelLength21) {
                    int id21 = parcel.readInt();
                    switch ((char) id21) {
                        case '\u0001':
                            version8 = readInt(parcel, id21);
                            break;

                        case '\u0002':
                            accountRequest = (zat) readParcelable(parcel, id21, zat.CREATOR);
                            break;

                        default:
                            skipField(parcel, id21);
                    }
                }
                ensureAtEnd(parcel, parcelLength21);
                return newHidden(zai.class, version8, accountRequest);

            case 22:
                int parcelLength22 = readObjectEnd(parcel);
                zav accountResponse = null;
                ConnectionResult connectionResult = null;
                int version9 = 0;
                while (parcel.dataPosition() < parcelLength22) {
                    int id22 = parcel.readInt();
                    switch ((char) id22) {
                        case '\u0001':
                            version9 = readInt(parcel, id22);
                            break;

                        case '\u0002':
                            connectionResult = (ConnectionResult) readParcelable(parcel, id22, ConnectionResult.CREATOR);
                            break;

                        case '\u0003':
                            accountResponse = (zav) readParcelable(parcel, id22, zav.CREATOR);
                            break;

                        default:
                            skipField(parcel, id22);
                    }
                }
                ensureAtEnd(parcel, parcelLength22);
                return newHidden(zak.class, version9, connectionResult, accountResponse);

            case 23:
                int parcelLength23 = readObjectEnd(parcel);
                String name4 = null;
                int version10 = 0;
                while (parcel.dataPosition() < parcelLength23) {
                    int id23 = parcel.readInt();

                    switch ((char) id23) {
                        case '\u0001':
                            version10 = readInt(parcel, id23);
                            break;

                        case '\u0002':
                            name4 = readString(parcel, id23);
                            break;

                        default:
                            skipField(parcel, id23);
                    }
                }
                ensureAtEnd(parcel, parcelLength23);
                return new ClientIdentity(version10, name4);

            case 24:
                int parcelLength24 = readObjectEnd(parcel);
                int version11 = 0;
                ArrayList<MethodInvocation> invocations = null;
                while (parcel.dataPosition() < parcelLength24) {
                    int id24 = parcel.readInt();

                    switch ((char) id24) {
                        case '\u0001':
                            version11 = readInt(parcel, id24);
                            break;

                        case '\u0002':
                            invocations = readTypedList(parcel, id24, MethodInvocation.CREATOR);
                            break;

                        default:
                            skipField(parcel, id24);
                    }
                }
                ensureAtEnd(parcel, parcelLength24);
                return new TelemetryData(version11, invocations);

            case 25:
                int parcelLength25 = readObjectEnd(parcel);
                String packageName1 = null;
                String feature = null;
                long timestamp = 0;
                long duration = 0;
                int version12 = 0;
                int sequence = 0;
                int resultCode = 0;
                int initialDelayMillis = 0;
                int maxAttempts = -1;
                while (parcel.dataPosition() < parcelLength25) {
                    int id25 = parcel.readInt();

                    switch ((char) id25) {
                        case '\u0001':
                            version12 = readInt(parcel, id25);
                            break;

                        case '\u0002':
                            sequence = readInt(parcel, id25);
                            break;

                        case '\u0003':
                            resultCode = readInt(parcel, id25);
                            break;

                        case '\u0004':
                            timestamp = readLong(parcel, id25);
                            break;

                        case '\u0005':
                            duration = readLong(parcel, id25);
                            break;

                        case '\u0006':
                            packageName1 = readString(parcel, id25);
                            break;

                        case '\u0007':
                            feature = readString(parcel, id25);
                            break;

                        case '\b':
                            initialDelayMillis = readInt(parcel, id25);
                            break;

                        case '\t':
                            maxAttempts = readInt(parcel, id25);
                            break;

                        default:
                            skipField(parcel, id25);
                    }
                }
                ensureAtEnd(parcel, parcelLength25);
                return new MethodInvocation(version12, sequence, resultCode, timestamp,
                        duration,
                        packageName1, feature, initialDelayMillis, maxAttempts);

            case 26:
                int parcelLength26 = readObjectEnd(parcel);
                int version13 = 0;
                Account account1 = null;
                int someInt = 0;
                GoogleSignInAccount signInAccount = null;
                while (parcel.dataPosition() < parcelLength26) {
                    int id26 = parcel.readInt();

                    switch ((char) id26) {
                        case '\u0001':
                            version13 = readInt(parcel, id26);
                            break;

                        case '\u0002':
                            account1 = (Account) readParcelable(parcel, id26, Account.CREATOR);
                            break;

                        case '\u0003':
                            someInt = readInt(parcel, id26);
                            break;

                        case '\u0004':
                            signInAccount = (GoogleSignInAccount) readParcelable(parcel, id26, GoogleSignInAccount.CREATOR);
                            break;

                        default:
                            skipField(parcel, id26);
                    }
                }
                ensureAtEnd(parcel, parcelLength26);
                return newHidden(zat.class, version13, account1, someInt, signInAccount);

            case 27:
                int parcelLength27 = readObjectEnd(parcel);

                int version16 = 0;
                IBinder nextField = null;
                ConnectionResult result2 = null;
                boolean nextField1 = false;
                boolean nextField0 = false;
                while (parcel.dataPosition() < parcelLength27) {
                    int id27 = parcel.readInt();
                    switch ((char) id27) {
                        case '\u0001':
                            version16 = readInt(parcel, id27);
                            break;

                        case '\u0002':
                            nextField = readBinder(parcel, id27);
                            break;

                        case '\u0003':
                            result2 = (ConnectionResult) readParcelable(parcel, id27, ConnectionResult.CREATOR);
                            break;

                        case '\u0004':
                            nextField1 = readBoolean(parcel, id27);
                            break;

                        case '\u0005':
                            nextField0 = readBoolean(parcel, id27);
                            break;

                        default:
                            skipField(parcel, id27);
                    }
                }
                ensureAtEnd(parcel, parcelLength27);
                return newHidden(zav.class, version16, nextField, result2, nextField1, nextField0);

            case 28:
                int parcelLength28 = readObjectEnd(parcel);
                int version14 = 0;
                Scope[] someScopes = null;
                int someOtherInt = 0;
                int anotherInt = 0;
                while (parcel.dataPosition() < parcelLength28) {
                    int id28 = parcel.readInt();

                    switch ((char) id28) {
                        case '\u0001':
                            version14 = readInt(parcel, id28);
                            break;

                        case '\u0002':
                            someOtherInt = readInt(parcel, id28);
                            break;

                        case '\u0003':
                            anotherInt = readInt(parcel, id28);
                            break;

                        case '\u0004':
                            someScopes = (Scope[]) readTypedArray(parcel, id28, Scope.CREATOR);
                            break;

                        default:
                            skipField(parcel, id28);
                    }
                }
                ensureAtEnd(parcel, parcelLength28);
                return newHidden(zax.class, version14, someOtherInt, anotherInt, someScopes);

            default:
                int parcelLength = readObjectEnd(parcel);
                int version15 = 0;
                int someOtherInt1 = 0;
                int anotherInt1 = 0;
                boolean nextField2 = false;
                boolean nextField3 = false;
                while (parcel.dataPosition() < parcelLength) {
                    int id29 = parcel.readInt();

                    switch ((char) id29) {
                        case '\u0001':
                            version15 = readInt(parcel, id29);
                            break;

                        case '\u0002':
                            nextField2 = readBoolean(parcel, id29);
                            break;

                        case '\u0003':
                            nextField3 = readBoolean(parcel, id29);
                            break;

                        case '\u0004':
                            someOtherInt1 = readInt(parcel, id29);
                            break;

                        case '\u0005':
                            anotherInt1 = readInt(parcel, id29);
                            break;

                        default:
                            skipField(parcel, id29);
                    }
                }
                ensureAtEnd(parcel, parcelLength);
                return new RootTelemetryConfiguration(version15, nextField2, nextField3, someOtherInt1, anotherInt1);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (kind) {
            case 0:
                return new ActivityTransition[i];
            case 1:
                return new ActivityTransitionEvent[i];
            case 2:
                return new ActivityTransitionRequest[i];
            case 3:
                return new ActivityTransitionResult[i];
            case 4:
                return new CurrentLocationRequest[i];
            case 5:
                return new DetectedActivity[i];
            case 6:
                return new DeviceOrientation[i];
            case 7:
                return new DeviceOrientationRequest[i];
            case 8:
                return new GeofencingRequest[i];
            case 9:
                return new zza[i];
            case 10:
                return new zzc[i];
            case 11:
                return new GoogleSignInAccount[i];
            case 12:
                return new GoogleSignInOptions[i];
            case 13:
                return new GoogleSignInOptionsExtensionParcelable[i];
            case 14:
                return new ConnectionResult[i];
            case 15:
                return new Feature[i];
            case 16:
                return new zzo[i];
            case 17:
                return new zzq[i];
            case 18:
                return new zzs[i];
            case 19:
                return new zaa[i];
            case 20:
                return new zag[i];
            case 21:
                return new zai[i];
            case 22:
                return new zak[i];
            case 23:
                return new ClientIdentity[i];
            case 24:
                return new TelemetryData[i];
            case 25:
                return new MethodInvocation[i];
            case 26:
                return new zat[i];
            case 27:
                return new zav[i];
            case 28:
                return new zax[i];
            default:
                return new RootTelemetryConfiguration[i];
        }
    }
}
