// Stand-in for com.google.android.gms.common.api.internal.StatusExceptionMapper (play-services-base, not served).
package mappers;

public interface StatusExceptionMapper {
}
