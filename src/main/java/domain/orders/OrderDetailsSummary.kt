package domain.orders

/**
 * One entry of an online order's detail list (header, original or additional order, products).
 */
interface OrderDetailsSummary
