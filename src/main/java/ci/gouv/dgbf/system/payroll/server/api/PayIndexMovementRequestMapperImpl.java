/*
 * Converts a pay index movement transfer object into the create or update request objects used by
 * PayIndexMovementService, copying fields one at a time. It is registered as an application-scoped
 * CDI bean, so callers share one instance, and it keeps no state between calls. Both methods
 * return null for null input and otherwise build a fresh request. Only the update variant copies
 * the movement's own identifier.
 */
package ci.gouv.dgbf.system.payroll.server.api;

import jakarta.enterprise.context.ApplicationScoped;

/**
 * The class has no fields, so the single shared instance carries nothing over from one mapping
 * call to the next.
 */
@ApplicationScoped
public class PayIndexMovementRequestMapperImpl implements PayIndexMovementRequestMapper {

    /**
     * Builds a create request without the movement's identifier, so any identifier set on the
     * source object is dropped here.
     */
    @Override
    public PayIndexMovementService.PayIndexMovementCreateRequestDto mapCreate(PayIndexMovementDto payIndexMovement) {
        // Null input gives a null result rather than an empty request, so callers must check
        // before using the returned object.
        if ( payIndexMovement == null ) {
            return null;
        }

        PayIndexMovementService.PayIndexMovementCreateRequestDto payIndexMovementCreateRequestDto = new PayIndexMovementService.PayIndexMovementCreateRequestDto();

        // Each setter receives the getter's value as is, with no conversion or defaulting, so any
        // source field left null stays null in the request.
        payIndexMovementCreateRequestDto.setFunctionaryIdentifier( payIndexMovement.getFunctionaryIdentifier() );
        payIndexMovementCreateRequestDto.setPayIndexIdentifier( payIndexMovement.getPayIndexIdentifier() );
        payIndexMovementCreateRequestDto.setJobIdentifier( payIndexMovement.getJobIdentifier() );
        payIndexMovementCreateRequestDto.setGradeIdentifier( payIndexMovement.getGradeIdentifier() );
        payIndexMovementCreateRequestDto.setEchelonIdentifier( payIndexMovement.getEchelonIdentifier() );
        payIndexMovementCreateRequestDto.setGradeClassIdentifier( payIndexMovement.getGradeClassIdentifier() );
        payIndexMovementCreateRequestDto.setMovementTrackingIdentifier( payIndexMovement.getMovementTrackingIdentifier() );
        payIndexMovementCreateRequestDto.setEffectDate( payIndexMovement.getEffectDate() );
        payIndexMovementCreateRequestDto.setDateTakeInCounts( payIndexMovement.getDateTakeInCounts() );
        payIndexMovementCreateRequestDto.setDateReminder( payIndexMovement.getDateReminder() );

        return payIndexMovementCreateRequestDto;
    }

    /**
     * Copies the same fields as mapCreate plus the identifier, so a field added to the source
     * object must be copied in both methods.
     */
    @Override
    public PayIndexMovementService.PayIndexMovementUpdateRequestDto mapUpdate(PayIndexMovementDto payIndexMovement) {
        if ( payIndexMovement == null ) {
            return null;
        }

        PayIndexMovementService.PayIndexMovementUpdateRequestDto payIndexMovementUpdateRequestDto = new PayIndexMovementService.PayIndexMovementUpdateRequestDto();

        // A null identifier is copied through unchanged, and the update request is still built and
        // returned.
        payIndexMovementUpdateRequestDto.setIdentifier( payIndexMovement.getIdentifier() );
        payIndexMovementUpdateRequestDto.setFunctionaryIdentifier( payIndexMovement.getFunctionaryIdentifier() );
        payIndexMovementUpdateRequestDto.setPayIndexIdentifier( payIndexMovement.getPayIndexIdentifier() );
        payIndexMovementUpdateRequestDto.setJobIdentifier( payIndexMovement.getJobIdentifier() );
        payIndexMovementUpdateRequestDto.setGradeIdentifier( payIndexMovement.getGradeIdentifier() );
        payIndexMovementUpdateRequestDto.setEchelonIdentifier( payIndexMovement.getEchelonIdentifier() );
        payIndexMovementUpdateRequestDto.setGradeClassIdentifier( payIndexMovement.getGradeClassIdentifier() );
        payIndexMovementUpdateRequestDto.setMovementTrackingIdentifier( payIndexMovement.getMovementTrackingIdentifier() );
        payIndexMovementUpdateRequestDto.setEffectDate( payIndexMovement.getEffectDate() );
        payIndexMovementUpdateRequestDto.setDateTakeInCounts( payIndexMovement.getDateTakeInCounts() );
        payIndexMovementUpdateRequestDto.setDateReminder( payIndexMovement.getDateReminder() );

        return payIndexMovementUpdateRequestDto;
    }
}
