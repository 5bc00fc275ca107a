/*
 * Reads Health Connect's availability and daily step totals. getStepsPerDate reads every page of
 * StepsRecord data between local midnight of the first day and local midnight after the last day.
 * It then sums the counts per start date and returns one entry for each day in order, with 0 for
 * days that have no records.
 */
package li.yapp.sdk.features.healthcare.data

import android.content.Context
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import li.yapp.sdk.features.healthcare.domain.entity.StepsPerDate
import li.yapp.sdk.features.healthcare.domain.usecase.HealthCareDataSource
import java.time.LocalDate
import java.time.ZoneId

/**
 * Health Connect (androidx.health.connect:connect-client) as the health-data store.
 */
class HealthConnectDataSource(private val context: Context) : HealthCareDataSource {
    override fun getSdkStatus(): Int = HealthConnectClient.getSdkStatus(context)

    /** The step records of the days, summed per day of their start in the device's time zone. */
    override suspend fun getStepsPerDate(first: LocalDate, last: LocalDate): List<StepsPerDate> {
        // The same zone sets the filter bounds and groups the records, so the day edges line up.
        val zone = ZoneId.systemDefault()
        val client = HealthConnectClient.getOrCreate(context)
        val records = mutableListOf<StepsRecord>()
        var pageToken: String? = null
        do {
            // The end bound is the midnight after last, so the last day is read in full.
            val request = ReadRecordsRequest(
                StepsRecord::class,
                TimeRangeFilter.between(first.atStartOfDay(zone).toInstant(), last.plusDays(1).atStartOfDay(zone).toInstant()),
                pageToken = pageToken,
            )
            val response = client.readRecords(request)
            records += response.records
            pageToken = response.pageToken
        } while (!pageToken.isNullOrEmpty())
        // A record that crosses midnight counts wholly on the day it started. Sums are taken as
        // Long and then cut to Int.
        val stepsByDate = records
            .groupBy { it.startTime.atZone(zone).toLocalDate() }
            .mapValues { (_, records) -> records.sumOf { it.count }.toInt() }
        // Gives exactly one entry per day from first to last, both included; if first is after
        // last, the list is empty.
        return generateSequence(first) { it.plusDays(1) }.takeWhile { !it.isAfter(last) }
            .map { StepsPerDate(it, stepsByDate[it] ?: 0) }
            .toList()
    }
}
