package parcelable.creators;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.offline.buffering.zza;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.util.zzbb;
import com.google.android.gms.ads.internal.zzl;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BinderWrapper;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.zzak;
import com.google.android.gms.common.internal.zzk;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.android.gms.common.server.FavaDiagnosticsEntity;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zaa;
import com.google.android.gms.common.server.converter.zac;
import com.google.android.gms.common.server.response.FastJsonResponse;
import com.google.android.gms.common.server.response.SafeParcelResponse;
import com.google.android.gms.common.server.response.zal;
import com.google.android.gms.common.server.response.zam;
import com.google.android.gms.common.server.response.zan;
import com.google.android.gms.common.stats.WakeLockEvent;
import com.google.android.material.badge.BadgeState;

import utils.AppHelper;
import app.util.SafeParcelWriter;

import java.util.ArrayList;
import java.util.Locale;

/*
 Parcelable.Creator for several parcelable types, chosen by kind
*/

public final class MultiParcelCreator implements Parcelable.Creator {

    public final int kind;

    public MultiParcelCreator(int i) {
        kind = i;
    }

    /*
     Writes a GetServiceRequest field by field
    */
    public static void writeGetServiceRequest(GetServiceRequest getServiceRequest, Parcel parcel, int flags) {
        int currentPos = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt((int) AppHelper.hidden(GetServiceRequest.class, getServiceRequest, "zzc"));
        SafeParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt((int) AppHelper.hidden(GetServiceRequest.class, getServiceRequest, "zzd"));
        SafeParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt((int) AppHelper.hidden(GetServiceRequest.class, getServiceRequest, "zze"));
        SafeParcelWriter.writeString(parcel, 4, (String) AppHelper.hidden(GetServiceRequest.class, getServiceRequest, "zzf"));
        SafeParcelWriter.writeBinder(parcel, 5, (IBinder) AppHelper.hidden(GetServiceRequest.class, getServiceRequest, "zzg"));
        SafeParcelWriter.writeTypedArray(parcel, 6, (Scope[]) AppHelper.hidden(GetServiceRequest.class, getServiceRequest, "zzh"), flags);
        SafeParcelWriter.writeBundle(parcel, 7, (Bundle) AppHelper.hidden(GetServiceRequest.class, getServiceRequest, "zzi"));
        SafeParcelWriter.writeParcelable(parcel, 8, (Account) AppHelper.hidden(GetServiceRequest.class, getServiceRequest, "zzj"), flags);
        SafeParcelWriter.writeTypedArray(parcel, 10, (Feature[]) AppHelper.hidden(GetServiceRequest.class, getServiceRequest, "zzk"), flags);
        SafeParcelWriter.writeTypedArray(parcel, 11, (Feature[]) AppHelper.hidden(GetServiceRequest.class, getServiceRequest, "zzl"), flags);
        SafeParcelWriter.writeHeader(parcel, 12, 4);
        parcel.writeInt((boolean) AppHelper.hidden(GetServiceRequest.class, getServiceRequest, "zzm") ? 1 : 0);
        SafeParcelWriter.writeHeader(parcel, 13, 4);
        parcel.writeInt((int) AppHelper.hidden(GetServiceRequest.class, getServiceRequest, "zzn"));
        boolean z = (boolean) AppHelper.hidden(GetServiceRequest.class, getServiceRequest, "zzo");
        SafeParcelWriter.writeHeader(parcel, 14, 4);
        parcel.writeInt(z ? 1 : 0);
        SafeParcelWriter.writeString(parcel, 15, (String) AppHelper.hidden(GetServiceRequest.class, getServiceRequest, "zzp"));
        SafeParcelWriter.finishObjectHeader(parcel, currentPos);
    }

    /*
     Reads the parcelable of this creator's kind; the low 16 bits of each field header are the field id
    */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Object result = null;
        switch (kind) {
            case 0: {
                int end = AppHelper.readObjectEnd(parcel);
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != '\u0001') {
                        AppHelper.skipField(parcel, header);
                    } else {
                        field1 = AppHelper.readInt(parcel, header);
                    }
                }
                AppHelper.ensureAtEnd(parcel, end);
                result = AppHelper.newHidden(zzak.class, field1);
                break;
            }
            case 1:
                result = AppHelper.newHidden(BinderWrapper.class, parcel, null);
                break;
            case 2: {
                int end = AppHelper.readObjectEnd(parcel);
                Bundle bundle = null;
                Feature[] features = null;
                ConnectionTelemetryConfiguration connectionTelemetryConfiguration = null;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == '\u0001') {
                        bundle = AppHelper.readBundle(parcel, header);
                    } else if (fieldId == '\u0002') {
                        features = (Feature[]) AppHelper.readTypedArray(parcel, header, Feature.CREATOR);
                    } else if (fieldId == '\u0003') {
                        field3 = AppHelper.readInt(parcel, header);
                    } else if (fieldId == '\u0004') {
                        connectionTelemetryConfiguration = (ConnectionTelemetryConfiguration) AppHelper.readParcelable(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
                    } else {
                        AppHelper.skipField(parcel, header);
                    }
                }
                AppHelper.ensureAtEnd(parcel, end);
                zzk fetcherMediaData = AppHelper.newHidden(zzk.class, bundle, features, field3, connectionTelemetryConfiguration);
                result = fetcherMediaData;
                break;
            }
            case 3: {
                int end = AppHelper.readObjectEnd(parcel);
                RootTelemetryConfiguration rootTelemetryConfiguration = null;
                int[] field4 = null;
                int[] field6 = null;
                boolean field2 = false;
                boolean field3 = false;
                int field5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == '\u0001') {
                        rootTelemetryConfiguration = (RootTelemetryConfiguration) AppHelper.readParcelable(parcel, header, RootTelemetryConfiguration.CREATOR);
                    } else if (fieldId == '\u0002') {
                        field2 = AppHelper.readBoolean(parcel, header);
                    } else if (fieldId == '\u0003') {
                        field3 = AppHelper.readBoolean(parcel, header);
                    } else if (fieldId == '\u0004') {
                        field4 = AppHelper.readIntArray(parcel, header);
                    } else if (fieldId == '\u0005') {
                        field5 = AppHelper.readInt(parcel, header);
                    } else if (fieldId != '\u0006') {
                        AppHelper.skipField(parcel, header);
                    } else {
                        field6 = AppHelper.readIntArray(parcel, header);
                    }
                }
                AppHelper.ensureAtEnd(parcel, end);
                result = new ConnectionTelemetryConfiguration(rootTelemetryConfiguration, field2, field3, field4, field5, field6);
                break;
            }
            case 4: {
                int end = AppHelper.readObjectEnd(parcel);
                Scope[] scopes = (Scope[]) AppHelper.hidden(GetServiceRequest.class, null, "zza");
                Bundle bundle = new Bundle();
                Feature[] field10 = (Feature[]) AppHelper.hidden(GetServiceRequest.class, null, "zzb");
                Feature[] field11 = field10;
                String field4 = null;
                IBinder field5 = null;
                Account account = null;
                String field15 = null;
                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                boolean field12 = false;
                int field13 = 0;
                boolean field14 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = AppHelper.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = AppHelper.readInt(parcel, header);
                            break;
                        case 3:
                            field3 = AppHelper.readInt(parcel, header);
                            break;
                        case 4:
                            field4 = AppHelper.readString(parcel, header);
                            break;
                        case 5:
                            field5 = AppHelper.readBinder(parcel, header);
                            break;
                        case 6:
                            scopes = (Scope[]) AppHelper.readTypedArray(parcel, header, Scope.CREATOR);
                            break;
                        case 7:
                            bundle = AppHelper.readBundle(parcel, header);
                            break;
                        case 8:
                            account = (Account) AppHelper.readParcelable(parcel, header, Account.CREATOR);
                            break;
                        case '\n':
                            field10 = (Feature[]) AppHelper.readTypedArray(parcel, header, Feature.CREATOR);
                            break;
                        case 11:
                            field11 = (Feature[]) AppHelper.readTypedArray(parcel, header, Feature.CREATOR);
                            break;
                        case '\f':
                            field12 = AppHelper.readBoolean(parcel, header);
                            break;
                        case '\r':
                            field13 = AppHelper.readInt(parcel, header);
                            break;
                        case 14:
                            field14 = AppHelper.readBoolean(parcel, header);
                            break;
                        case 15:
                            field15 = AppHelper.readString(parcel, header);
                            break;
                        default:
                            AppHelper.skipField(parcel, header);
                            break;
                    }
                }
                AppHelper.ensureAtEnd(parcel, end);
                result = AppHelper.newHidden(GetServiceRequest.class, field1, field2, field3, field4, field5, scopes, bundle, account, field10, field11, field12, field13, field14, field15);
                break;
            }
            case 5: {
                // The state reads itself from the parcel, defaults first, through its own constructor.
                result = AppHelper.newHidden(BadgeState.State.class, parcel);
                break;
            }
            case 6: {
                int end = AppHelper.readObjectEnd(parcel);
                IBinder field2 = null;
                boolean field1 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == '\u0001') {
                        field1 = AppHelper.readBoolean(parcel, header);
                    } else if (fieldId != '\u0002') {
                        AppHelper.skipField(parcel, header);
                    } else {
                        field2 = AppHelper.readBinder(parcel, header);
                    }
                }
                AppHelper.ensureAtEnd(parcel, end);
                result = new AdManagerAdViewOptions(field1, field2);
                break;
            }
            case 7: {
                int end = AppHelper.readObjectEnd(parcel);
                IBinder field2 = null;
                IBinder field3 = null;
                boolean field1 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == '\u0001') {
                        field1 = AppHelper.readBoolean(parcel, header);
                    } else if (fieldId == '\u0002') {
                        field2 = AppHelper.readBinder(parcel, header);
                    } else if (fieldId != '\u0003') {
                        AppHelper.skipField(parcel, header);
                    } else {
                        field3 = AppHelper.readBinder(parcel, header);
                    }
                }
                AppHelper.ensureAtEnd(parcel, end);
                result = new PublisherAdViewOptions(field1, field2, field3);
                break;
            }
            case 8: {
                int end = AppHelper.readObjectEnd(parcel);
                boolean field1 = false;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == '\u0001') {
                        field1 = AppHelper.readBoolean(parcel, header);
                    } else if (fieldId != '\u0002') {
                        AppHelper.skipField(parcel, header);
                    } else {
                        field2 = AppHelper.readInt(parcel, header);
                    }
                }
                AppHelper.ensureAtEnd(parcel, end);
                result = new ModuleAvailabilityResponse(field1, field2);
                break;
            }
            case 9: {
                int end = AppHelper.readObjectEnd(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        AppHelper.skipField(parcel, header);
                    } else {
                        pendingIntent = (PendingIntent) AppHelper.readParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                AppHelper.ensureAtEnd(parcel, end);
                result = new ModuleInstallIntentResponse(pendingIntent);
                break;
            }
            case 10: {
                int end = AppHelper.readObjectEnd(parcel);
                int field1 = 0;
                boolean field2 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == '\u0001') {
                        field1 = AppHelper.readInt(parcel, header);
                    } else if (fieldId != '\u0002') {
                        AppHelper.skipField(parcel, header);
                    } else {
                        field2 = AppHelper.readBoolean(parcel, header);
                    }
                }
                AppHelper.ensureAtEnd(parcel, end);
                result = new ModuleInstallResponse(field1, field2);
                break;
            }
            case 11: {
                int end = AppHelper.readObjectEnd(parcel);
                Long field3 = null;
                Long field4 = null;
                int field5 = 0;
                int field2 = 0;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == '\u0001') {
                        field1 = AppHelper.readInt(parcel, header);
                    } else if (fieldId == '\u0002') {
                        field2 = AppHelper.readInt(parcel, header);
                    } else if (fieldId == '\u0003') {
                        field3 = AppHelper.readLongObject(parcel, header);
                    } else if (fieldId == '\u0004') {
                        field4 = AppHelper.readLongObject(parcel, header);
                    } else if (fieldId != '\u0005') {
                        AppHelper.skipField(parcel, header);
                    } else {
                        field5 = AppHelper.readInt(parcel, header);
                    }
                }
                AppHelper.ensureAtEnd(parcel, end);
                result = new ModuleInstallStatusUpdate(field1, field2, field3, field4, field5);
                break;
            }
            case 12: {
                int end = AppHelper.readObjectEnd(parcel);
                ArrayList features = null;
                String field3 = null;
                String field4 = null;
                boolean field2 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == '\u0001') {
                        features = AppHelper.readTypedList(parcel, header, Feature.CREATOR);
                    } else if (fieldId == '\u0002') {
                        field2 = AppHelper.readBoolean(parcel, header);
                    } else if (fieldId == '\u0003') {
                        field3 = AppHelper.readString(parcel, header);
                    } else if (fieldId != '\u0004') {
                        AppHelper.skipField(parcel, header);
                    } else {
                        field4 = AppHelper.readString(parcel, header);
                    }
                }
                AppHelper.ensureAtEnd(parcel, end);
                result = new ApiFeatureRequest(features, field2, field3, field4);
                break;
            }
            case 13: {
                int end = AppHelper.readObjectEnd(parcel);
                int field1 = 0;
                String field2 = null;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == '\u0001') {
                        field1 = AppHelper.readInt(parcel, header);
                    } else if (fieldId == '\u0002') {
                        field2 = AppHelper.readString(parcel, header);
                    } else if (fieldId != '\u0003') {
                        AppHelper.skipField(parcel, header);
                    } else {
                        field3 = AppHelper.readInt(parcel, header);
                    }
                }
                AppHelper.ensureAtEnd(parcel, end);
                result = new FavaDiagnosticsEntity(field1, field2, field3);
                break;
            }
            case 14: {
                int end = AppHelper.readObjectEnd(parcel);
                String field4 = null;
                boolean field2 = false;
                boolean field3 = false;
                boolean field5 = false;
                float field6 = 0.0f;
                int field7 = 0;
                boolean field8 = false;
                boolean field9 = false;
                boolean field10 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = AppHelper.readBoolean(parcel, header);
                            break;
                        case 3:
                            field3 = AppHelper.readBoolean(parcel, header);
                            break;
                        case 4:
                            field4 = AppHelper.readString(parcel, header);
                            break;
                        case 5:
                            field5 = AppHelper.readBoolean(parcel, header);
                            break;
                        case 6:
                            field6 = AppHelper.readFloat(parcel, header);
                            break;
                        case 7:
                            field7 = AppHelper.readInt(parcel, header);
                            break;
                        case '\b':
                            field8 = AppHelper.readBoolean(parcel, header);
                            break;
                        case '\t':
                            field9 = AppHelper.readBoolean(parcel, header);
                            break;
                        case '\n':
                            field10 = AppHelper.readBoolean(parcel, header);
                            break;
                        default:
                            AppHelper.skipField(parcel, header);
                            break;
                    }
                }
                AppHelper.ensureAtEnd(parcel, end);
                result = new zzl(field2, field3, field4, field5, field6, field7, field8, field9, field10);
                break;
            }
            case 15: {
                int end = AppHelper.readObjectEnd(parcel);
                StringToIntConverter stringToIntConverter = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == '\u0001') {
                        field1 = AppHelper.readInt(parcel, header);
                    } else if (fieldId != '\u0002') {
                        AppHelper.skipField(parcel, header);
                    } else {
                        stringToIntConverter = (StringToIntConverter) AppHelper.readParcelable(parcel, header, StringToIntConverter.CREATOR);
                    }
                }
                AppHelper.ensureAtEnd(parcel, end);
                result = AppHelper.newHidden(zaa.class, field1, stringToIntConverter);
                break;
            }
            case 16: {
                int end = AppHelper.readObjectEnd(parcel);
                ArrayList field2 = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == '\u0001') {
                        field1 = AppHelper.readInt(parcel, header);
                    } else if (fieldId != '\u0002') {
                        AppHelper.skipField(parcel, header);
                    } else {
                        field2 = AppHelper.readTypedList(parcel, header, zac.CREATOR);
                    }
                }
                AppHelper.ensureAtEnd(parcel, end);
                result = AppHelper.newHidden(StringToIntConverter.class, field1, field2);
                break;
            }
            case 17: {
                int end = AppHelper.readObjectEnd(parcel);
                int field1 = 0;
                String field2 = null;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == '\u0001') {
                        field1 = AppHelper.readInt(parcel, header);
                    } else if (fieldId == '\u0002') {
                        field2 = AppHelper.readString(parcel, header);
                    } else if (fieldId != '\u0003') {
                        AppHelper.skipField(parcel, header);
                    } else {
                        field3 = AppHelper.readInt(parcel, header);
                    }
                }
                AppHelper.ensureAtEnd(parcel, end);
                result = AppHelper.newHidden(zac.class, field1, field2, field3);
                break;
            }
            case 18: {
                int end = AppHelper.readObjectEnd(parcel);
                String field2 = null;
                FastJsonResponse.Field jsonField = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == '\u0001') {
                        field1 = AppHelper.readInt(parcel, header);
                    } else if (fieldId == '\u0002') {
                        field2 = AppHelper.readString(parcel, header);
                    } else if (fieldId != '\u0003') {
                        AppHelper.skipField(parcel, header);
                    } else {
                        jsonField = (FastJsonResponse.Field) AppHelper.readParcelable(parcel, header, FastJsonResponse.Field.CREATOR);
                    }
                }
                AppHelper.ensureAtEnd(parcel, end);
                result = AppHelper.newHidden(zam.class, field1, field2, jsonField);
                break;
            }
            case 19: {
                int end = AppHelper.readObjectEnd(parcel);
                String field3 = null;
                ArrayList field2 = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == '\u0001') {
                        field1 = AppHelper.readInt(parcel, header);
                    } else if (fieldId == '\u0002') {
                        field2 = AppHelper.readTypedList(parcel, header, zal.CREATOR);
                    } else if (fieldId != '\u0003') {
                        AppHelper.skipField(parcel, header);
                    } else {
                        field3 = AppHelper.readString(parcel, header);
                    }
                }
                AppHelper.ensureAtEnd(parcel, end);
                result = AppHelper.newHidden(zan.class, field1, field2, field3);
                break;
            }
            case 20: {
                int end = AppHelper.readObjectEnd(parcel);
                String field2 = null;
                ArrayList field3 = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == '\u0001') {
                        field1 = AppHelper.readInt(parcel, header);
                    } else if (fieldId == '\u0002') {
                        field2 = AppHelper.readString(parcel, header);
                    } else if (fieldId != '\u0003') {
                        AppHelper.skipField(parcel, header);
                    } else {
                        field3 = AppHelper.readTypedList(parcel, header, zam.CREATOR);
                    }
                }
                AppHelper.ensureAtEnd(parcel, end);
                result = AppHelper.newHidden(zal.class, field1, field2, field3);
                break;
            }
            case 21: {
                int end = AppHelper.readObjectEnd(parcel);
                int field1 = 0;
                Parcel dataParcel = null;
                zan safeParcelResponse = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == '\u0001') {
                        field1 = AppHelper.readInt(parcel, header);
                    } else if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            AppHelper.skipField(parcel, header);
                        } else {
                            safeParcelResponse = (zan) AppHelper.readParcelable(parcel, header, zan.CREATOR);
                        }
                    } else {
                        // copy the raw bytes of this field into a parcel of its own
                        int size = AppHelper.readSize(parcel, header);
                        int dataPosition = parcel.dataPosition();
                        if (size != 0) {
                            dataParcel = Parcel.obtain();
                            dataParcel.appendFrom(parcel, dataPosition, size);
                            parcel.setDataPosition(dataPosition + size);
                        } else {
                            dataParcel = null;
                        }
                    }
                }
                AppHelper.ensureAtEnd(parcel, end);
                result = AppHelper.newHidden(SafeParcelResponse.class, field1, dataParcel, safeParcelResponse);
                break;
            }
            case 22: {
                int end = AppHelper.readObjectEnd(parcel);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == '\u0001') {
                        field1 = AppHelper.readString(parcel, header);
                    } else if (fieldId == '\u0002') {
                        field2 = AppHelper.readString(parcel, header);
                    } else if (fieldId != '\u0003') {
                        AppHelper.skipField(parcel, header);
                    } else {
                        field3 = AppHelper.readString(parcel, header);
                    }
                }
                AppHelper.ensureAtEnd(parcel, end);
                result = new zza(field1, field2, field3);
                break;
            }
            case 23: {
                int end = AppHelper.readObjectEnd(parcel);
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                String field8 = null;
                Intent intent = null;
                IBinder field10 = null;
                boolean field11 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = AppHelper.readString(parcel, header);
                            break;
                        case 3:
                            field3 = AppHelper.readString(parcel, header);
                            break;
                        case 4:
                            field4 = AppHelper.readString(parcel, header);
                            break;
                        case 5:
                            field5 = AppHelper.readString(parcel, header);
                            break;
                        case 6:
                            field6 = AppHelper.readString(parcel, header);
                            break;
                        case 7:
                            field7 = AppHelper.readString(parcel, header);
                            break;
                        case '\b':
                            field8 = AppHelper.readString(parcel, header);
                            break;
                        case '\t':
                            intent = (Intent) AppHelper.readParcelable(parcel, header, Intent.CREATOR);
                            break;
                        case '\n':
                            field10 = AppHelper.readBinder(parcel, header);
                            break;
                        case 11:
                            field11 = AppHelper.readBoolean(parcel, header);
                            break;
                        default:
                            AppHelper.skipField(parcel, header);
                            break;
                    }
                }
                AppHelper.ensureAtEnd(parcel, end);
                result = new zzc(field2, field3, field4, field5, field6, field7, field8, intent, field10, field11);
                break;
            }
            case 24: {
                int end = AppHelper.readObjectEnd(parcel);
                long field30 = 0;
                IBinder field10 = null;
                zzc field2 = null;
                IBinder field3 = null;
                IBinder field4 = null;
                IBinder field5 = null;
                IBinder field6 = null;
                String field7 = null;
                boolean field8 = false;
                String field13 = null;
                String field9 = null;
                VersionInfoParcel versionInfoParcel = null;
                String field16 = null;
                zzl field17 = null;
                IBinder field18 = null;
                String field19 = null;
                String field24 = null;
                String field25 = null;
                IBinder field26 = null;
                IBinder field27 = null;
                IBinder field28 = null;
                boolean field29 = false;
                int field11 = 0;
                int field12 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = (zzc) AppHelper.readParcelable(parcel, header, zzc.CREATOR);
                            break;
                        case 3:
                            field3 = AppHelper.readBinder(parcel, header);
                            break;
                        case 4:
                            field4 = AppHelper.readBinder(parcel, header);
                            break;
                        case 5:
                            field5 = AppHelper.readBinder(parcel, header);
                            break;
                        case 6:
                            field6 = AppHelper.readBinder(parcel, header);
                            break;
                        case 7:
                            field7 = AppHelper.readString(parcel, header);
                            break;
                        case '\b':
                            field8 = AppHelper.readBoolean(parcel, header);
                            break;
                        case '\t':
                            field9 = AppHelper.readString(parcel, header);
                            break;
                        case '\n':
                            field10 = AppHelper.readBinder(parcel, header);
                            break;
                        case 11:
                            field11 = AppHelper.readInt(parcel, header);
                            break;
                        case '\f':
                            field12 = AppHelper.readInt(parcel, header);
                            break;
                        case '\r':
                            field13 = AppHelper.readString(parcel, header);
                            break;
                        case 14:
                            versionInfoParcel = (VersionInfoParcel) AppHelper.readParcelable(parcel, header, VersionInfoParcel.CREATOR);
                            break;
                        case 16:
                            field16 = AppHelper.readString(parcel, header);
                            break;
                        case 17:
                            field17 = (zzl) AppHelper.readParcelable(parcel, header, zzl.CREATOR);
                            break;
                        case 18:
                            field18 = AppHelper.readBinder(parcel, header);
                            break;
                        case 19:
                            field19 = AppHelper.readString(parcel, header);
                            break;
                        case 24:
                            field24 = AppHelper.readString(parcel, header);
                            break;
                        case 25:
                            field25 = AppHelper.readString(parcel, header);
                            break;
                        case 26:
                            field26 = AppHelper.readBinder(parcel, header);
                            break;
                        case 27:
                            field27 = AppHelper.readBinder(parcel, header);
                            break;
                        case 28:
                            field28 = AppHelper.readBinder(parcel, header);
                            break;
                        case 29:
                            field29 = AppHelper.readBoolean(parcel, header);
                            break;
                        case 30:
                            field30 = AppHelper.readLong(parcel, header);
                            break;
                        default:
                            AppHelper.skipField(parcel, header);
                            break;
                    }
                }
                AppHelper.ensureAtEnd(parcel, end);
                result = new AdOverlayInfoParcel(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, versionInfoParcel, field16, field17, field18, field19, field24, field25, field26, field27, field28, field29, field30);
                break;
            }
            case 25: {
                int end = AppHelper.readObjectEnd(parcel);
                int field1 = 0;
                long field2 = 0;
                int field11 = 0;
                String field4 = null;
                int field5 = 0;
                ArrayList field6 = null;
                String field12 = null;
                long field8 = 0;
                int field14 = 0;
                String field10 = null;
                String field13 = null;
                float field15 = 0.0f;
                long field16 = 0;
                String field17 = null;
                boolean field18 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = AppHelper.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = AppHelper.readLong(parcel, header);
                            break;
                        case 4:
                            field4 = AppHelper.readString(parcel, header);
                            break;
                        case 5:
                            field5 = AppHelper.readInt(parcel, header);
                            break;
                        case 6:
                            field6 = AppHelper.readList(parcel, header);
                            break;
                        case '\b':
                            field8 = AppHelper.readLong(parcel, header);
                            break;
                        case '\n':
                            field10 = AppHelper.readString(parcel, header);
                            break;
                        case 11:
                            field11 = AppHelper.readInt(parcel, header);
                            break;
                        case '\f':
                            field12 = AppHelper.readString(parcel, header);
                            break;
                        case '\r':
                            field13 = AppHelper.readString(parcel, header);
                            break;
                        case 14:
                            field14 = AppHelper.readInt(parcel, header);
                            break;
                        case 15:
                            field15 = AppHelper.readFloat(parcel, header);
                            break;
                        case 16:
                            field16 = AppHelper.readLong(parcel, header);
                            break;
                        case 17:
                            field17 = AppHelper.readString(parcel, header);
                            break;
                        case 18:
                            field18 = AppHelper.readBoolean(parcel, header);
                            break;
                        default:
                            AppHelper.skipField(parcel, header);
                            break;
                    }
                }
                AppHelper.ensureAtEnd(parcel, end);
                result = AppHelper.newHidden(WakeLockEvent.class, field1, field2, field11, field4, field5, field6, field12, field8, field14, field10, field13, field15, field16, field17, field18);
                break;
            }
            case 26: {
                int end = AppHelper.readObjectEnd(parcel);
                String field1 = null;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == '\u0001') {
                        field1 = AppHelper.readString(parcel, header);
                    } else if (fieldId != '\u0002') {
                        AppHelper.skipField(parcel, header);
                    } else {
                        field2 = AppHelper.readInt(parcel, header);
                    }
                }
                AppHelper.ensureAtEnd(parcel, end);
                result = new zzbb(field1, field2);
                break;
            }
            default: {
                int end = AppHelper.readObjectEnd(parcel);
                String field2 = null;
                int field4 = 0;
                int field3 = 0;
                boolean field5 = false;
                boolean field6 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == '\u0002') {
                        field2 = AppHelper.readString(parcel, header);
                    } else if (fieldId == '\u0003') {
                        field3 = AppHelper.readInt(parcel, header);
                    } else if (fieldId == '\u0004') {
                        field4 = AppHelper.readInt(parcel, header);
                    } else if (fieldId == '\u0005') {
                        field5 = AppHelper.readBoolean(parcel, header);
                    } else if (fieldId != '\u0006') {
                        AppHelper.skipField(parcel, header);
                    } else {
                        field6 = AppHelper.readBoolean(parcel, header);
                    }
                }
                AppHelper.ensureAtEnd(parcel, end);
                result = new VersionInfoParcel(field2, field3, field4, field5, field6);
                break;
            }
        }
        return result;
    }

    /*
     Create a new array by size
    */
    @Override
    public final Object[] newArray(int size) {
        Object[] array = null;

        switch (kind) {
            case 0:
                array = new zzak[size];
                break;
            case 1:
                array = new BinderWrapper[size];
                break;
            case 2:
                array = new zzk[size];
                break;
            case 3:
                array = new ConnectionTelemetryConfiguration[size];
                break;
            case 4:
                array = new GetServiceRequest[size];
                break;
            case 5:
                array = new BadgeState.State[size];
                break;
            case 6:
                array = new AdManagerAdViewOptions[size];
                break;
            case 7:
                array = new PublisherAdViewOptions[size];
                break;
            case 8:
                array = new ModuleAvailabilityResponse[size];
                break;
            case 9:
                array = new ModuleInstallIntentResponse[size];
                break;
            case 10:
                array = new ModuleInstallResponse[size];
                break;
            case 11:
                array = new ModuleInstallStatusUpdate[size];
                break;
            case 12:
                array = new ApiFeatureRequest[size];
                break;
            case 13:
                array = new FavaDiagnosticsEntity[size];
                break;
            case 14:
                array = new zzl[size];
                break;
            case 15:
                array = new zaa[size];
                break;
            case 16:
                array = new StringToIntConverter[size];
                break;
            case 17:
                array = new zac[size];
                break;
            case 18:
                array = new zam[size];
                break;
            case 19:
                array = new zan[size];
                break;
            case 20:
                array = new zal[size];
                break;
            case 21:
                array = new SafeParcelResponse[size];
                break;
            case 22:
                array = new zza[size];
                break;
            case 23:
                array = new zzc[size];
                break;
            case 24:
                array = new AdOverlayInfoParcel[size];
                break;
            case 25:
                array = new WakeLockEvent[size];
                break;
            case 26:
                array = new zzbb[size];
                break;
            default:
                array = new VersionInfoParcel[size];
                break;
        }
        return array;
    }
}
