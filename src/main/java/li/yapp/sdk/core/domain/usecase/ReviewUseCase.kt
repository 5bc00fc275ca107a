package li.yapp.sdk.core.domain.usecase

/**
 * レビュー依頼. Only the type is named here (the coupon detail view model receives it); the
 * review dialog's rules belong to the core.
 */
class ReviewUseCase
